/*
 * Builds the login screen's top and bottom rows of third-party login buttons from a fetched login
 * config, falling back to the activity's defaults when the config is null.
 */
package com.cyvarel.live.app.biz.acct

import com.cyvarel.live.roomsdk.bean.acct.LoginConfigJson
import com.cyvarel.live.util.log.HyLog

class LoginConfigCallback(private val activity: LoginEntranceActivity) :
    (LoginConfigJson?) -> Unit {
    override fun invoke(json: LoginConfigJson?) {
        HyLog.d("wfLogin", "getLoginConfig : [$json]", true)
        val top = if (json == null) activity.defaultTopLoginType() else json.priority_login_type
        val bottom = if (json == null) activity.defaultBottomLoginType() else json.normal_login_type

        // Both rows are cleared first so that a repeated callback does not duplicate buttons.
        activity.binding.llThirdLogin.removeAllViews()
        activity.binding.llThirdLogin2.removeAllViews()
        // Entries equal to "apple_id" are skipped in both rows, and a null list adds nothing.
        top?.filter { loginType -> loginType != "apple_id" }?.forEach { type ->
            activity.createLoginTypeTopView(type)
        }

        bottom?.filter { loginType -> loginType != "apple_id" }?.forEach { type ->
            activity.createLoginTypeBottomView(type)
        }
        activity.parseOtherLoginTypes(top, bottom)
    }
}
