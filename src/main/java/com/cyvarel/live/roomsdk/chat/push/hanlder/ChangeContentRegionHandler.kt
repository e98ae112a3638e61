/*
 * On type 3300, shows a confirm-only dialog with the pushed src.content text over the current
 * activity. Confirming refetches the content region and posts ReloadMainActivityEvent once that
 * fetch calls back. It also requests the user's area config.
 */
package com.cyvarel.live.roomsdk.chat.push.hanlder

import android.os.Handler
import android.os.Looper
import android.view.View
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.event.ReloadMainActivityEvent
import com.cyvarel.live.util.json.obtainJSONObject
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ChangeContentRegionHandler {

    companion object {
        const val TAG = "ChangeContentRegionHandler"

        @JvmStatic
        fun dispatchMessage(msgType: Int, result: JSONObject) {
            Handler(Looper.getMainLooper()).post {
                if (3300 == msgType){
                    HyLog.d(TAG, result.toString())
                    // If there is no current activity, no dialog is shown and the message is
                    // dropped, not retried.
                    val activity = ActivityInstanceUtils.getCurrentActivity() ?: return@post
                    val content = result.obtainJSONObject("src").obtainString("content")
                    val normalAlertDialog = NormalAlertDialog.Builder(activity)
                        .setMessageText(content)
                        .setCancelable(false)
                        .setCancelVisibility(View.GONE)
                        .setConfirm(R_2.string.confirm) {
                            // The reload event waits for this callback. getUserBelongAreaConfig
                            // below is called right after this call returns, not inside the
                            // callback.
                            ContentRegionHelper.fetchContentRegion {
                               EventBus.getDefault().post(ReloadMainActivityEvent())
                            }
                            ContentRegionHelper.getUserBelongAreaConfig()
                        }
                        .build()
                    // build() may return null, in which case nothing is shown.
                    normalAlertDialog?.show()
                }
            }
        }
    }
}
