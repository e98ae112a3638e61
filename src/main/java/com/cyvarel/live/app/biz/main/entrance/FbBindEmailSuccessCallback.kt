/*
 * Handles a successful bind-email response by logging it. When the response's need_notify flag
 * reads true, it shows an account-migration bottom sheet over the fragment's activity.
 */
package com.cyvarel.live.app.biz.main.entrance

import com.cyvarel.live.app.biz.acct.form.third.AccountMigrateBottomSheet
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

class FbBindEmailSuccessCallback(
    private val fragment: BottomTabMeFragment,
) : (JSONObject?) -> Unit {
    override fun invoke(json: JSONObject?) {
        HyLog.d("BottomTabMeFragment", "bindFbNotify success [$json]")
        // A null response is only logged, and no sheet is shown.
        if (json != null) {
            val needNotify = json.obtainBoolean("need_notify")
            if (needNotify) {
                // The sheet is skipped when the fragment has no activity.
                fragment.activity?.let { activity ->
                    AccountMigrateBottomSheet(activity).show()
                }
            }
        }
    }
}
