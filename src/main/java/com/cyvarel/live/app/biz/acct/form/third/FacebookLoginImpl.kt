/*
 * Wraps AuthKits sign-in with the "facebook" provider and reports each outcome to LoginCallback as
 * a JSONObject whose category is "facebook". On success the JSON holds code 0 and, under "data",
 * the AuthResult converted by JsonUtil. On failure it holds code 1, or 4 for a cancel, an
 * errorCode and, when the error has a cause, that cause's text. signInWith returns true as soon as
 * the flow has started, before any outcome is known, and never reads params.
 */
package com.cyvarel.live.app.biz.acct.form.third

import android.app.Activity
import android.content.Intent
import com.cyvarel.live.app.biz.acct.form.LoginCallback
import com.cyvarel.live.login.AuthCallback
import com.cyvarel.live.login.AuthCancelException
import com.cyvarel.live.login.AuthException
import com.cyvarel.live.login.AuthKits
import com.cyvarel.live.login.AuthResult
import com.cyvarel.live.util.json.JsonUtil
import org.json.JSONObject

object FacebookLoginImpl : LoginSdkImpl {

    override fun signInWith(
        activity: Activity?,
        params: JSONObject?,
        callbackFunction: LoginCallback?
    ): Boolean {
        // A null activity throws here, before any callback can run.
        AuthKits.signInWith(activity!!, "facebook", object : AuthCallback {
            override fun onSuccess(result: AuthResult) {
                val data = JsonUtil.toJSON(result)
                val json = JSONObject()
                json.put("category", "facebook")
                json.put("code", 0)
                json.put("data", data)

                callbackFunction?.onLoginSuccess(json)
            }

            override fun onError(e: Throwable) {
                val json = JSONObject()
                json.put("category", "facebook")
                json.put("code", 1)
                // put replaces the earlier code 1, so a cancel is reported as 4.
                if (e is AuthCancelException) {
                    json.put("code", 4)
                }
                if (e is AuthException) {
                    json.put("errorCode", e.errorCode)
                } else {
                    // Errors that are not AuthException get the string "-1" as errorCode.
                    json.put("errorCode", "-1")
                }
                e.cause?.let {
                    json.put("errorCause", it.toString())
                }
                callbackFunction?.onLoginFailure(json, e)
            }
        })
        // true only means the sign-in was started; the result arrives later through the callbacks.
        return true
    }

    /**
     * Left empty, so activity results passed to this object are ignored.
     */
    override fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {

    }
}
