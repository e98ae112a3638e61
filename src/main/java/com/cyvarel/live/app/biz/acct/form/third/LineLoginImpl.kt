/*
 * Runs AuthKits sign-in with the "line" provider and reports the result to LoginCallback as a
 * JSONObject tagged with category "line". A success sends code 0 with the AuthResult under "data",
 * converted by JsonUtil. An error sends code 1, or 4 when the user cancelled, together with
 * errorCode and, if the throwable has a cause, errorCause. signInWith gives back true once sign-in
 * is launched, before the result is known, and params is ignored.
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

object LineLoginImpl : LoginSdkImpl {

    override fun signInWith(
        activity: Activity?,
        params: JSONObject?,
        callbackFunction: LoginCallback?
    ): Boolean {
        // Passing a null activity throws here, and no callback is called.
        AuthKits.signInWith(activity!!, "line", object : AuthCallback {
            override fun onSuccess(result: AuthResult) {
                val data = JsonUtil.toJSON(result)
                val json = JSONObject()
                json.put("category", "line")
                json.put("code", 0)
                json.put("data", data)

                callbackFunction?.onLoginSuccess(json)
            }

            override fun onError(e: Throwable) {
                val json = JSONObject()
                json.put("category", "line")
                json.put("code", 1)
                // A cancel replaces code 1 with 4 under the same key.
                if (e is AuthCancelException) {
                    json.put("code", 4)
                }
                if (e is AuthException) {
                    json.put("errorCode", e.errorCode)
                } else {
                    // Throwables other than AuthException are marked with the string "-1".
                    json.put("errorCode", "-1")
                }
                e.cause?.let {
                    json.put("errorCause", it.toString())
                }
                callbackFunction?.onLoginFailure(json, e)
            }
        })
        // true is returned before either callback runs.
        return true
    }

    /**
     * No body, so any activity result passed here has no effect.
     */
    override fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {

    }
}
