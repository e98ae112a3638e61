/*
 * Opens the authorization confirmation screen once a login has succeeded. It pulls the return_url
 * query parameter out of the stored targetJumpUrl and passes it to AuthorizeLoginActivity as an
 * intent extra.
 */
package com.cyvarel.live.app.biz.acct.oauth

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.room.biz.webview.SchemeURIWrapper
import com.cyvarel.live.util.log.HyLog
import kotlin.jvm.JvmStatic

object AppAuthorizeLoginHelper {

    /**
     * Read by openAppAuthActivity, so it must be set before that call for a return_url to be
     * found.
     */
    var targetJumpUrl: String = ""

    @JvmStatic
    fun openAppAuthActivity(context: Context?) {
        // The current foreground activity is preferred over the passed context; if both are null,
        // nothing is launched.
        val context = (ActivityInstanceUtils.getCurrentActivity() as? Context) ?: context
        if (context == null) return
        HyLog.i("wfLogin", "login success, openAppAuthActivity()", true)
        val intent = Intent(context, AuthorizeLoginActivity::class.java)
        val uri = Uri.parse(targetJumpUrl)
        val return_url = SchemeURIWrapper.getString(uri, "return_url")
        intent.putExtra("return_url", return_url)
        context.startActivity(intent)
    }
}
