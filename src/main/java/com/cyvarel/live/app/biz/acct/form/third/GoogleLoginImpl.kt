/*
 * Starts AuthKits sign-in with the "google" provider and turns the asynchronous outcome into a
 * JSONObject tagged with category "google" for LoginCallback. Success sends code 0 plus the
 * AuthResult, converted by JsonUtil, under "data". Failure sends code 1, or 4 when the user
 * cancels, an errorCode, and errorCause when the throwable has a cause. The method returns true
 * right after starting the flow, without waiting for an outcome, and the params argument is not
 * used.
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

object GoogleLoginImpl : LoginSdkImpl {

    override fun signInWith(
        activity: Activity?,
        params: JSONObject?,
        callbackFunction: LoginCallback?
    ): Boolean {
        // activity!! throws at once if the caller passes null.
        AuthKits.signInWith(activity!!, "google", object : AuthCallback {
            override fun onSuccess(result: AuthResult) {
                val data = JsonUtil.toJSON(result)
                val json = JSONObject()
                json.put("category", "google")
                json.put("code", 0)
                json.put("data", data)

                callbackFunction?.onLoginSuccess(json)
            }

            override fun onError(e: Throwable) {
                val json = JSONObject()
                json.put("category", "google")
                json.put("code", 1)
                // A cancel overwrites the code 1 set just above with 4.
                if (e is AuthCancelException) {
                    json.put("code", 4)
                }
                if (e is AuthException) {
                    json.put("errorCode", e.errorCode)
                } else {
                    // Any other throwable gets "-1" as a string errorCode.
                    json.put("errorCode", "-1")
                }
                e.cause?.let {
                    json.put("errorCause", it.toString())
                }
                callbackFunction?.onLoginFailure(json, e)
            }
        })
        // Returning true reports only that the flow began, not that login succeeded.
        return true
    }

    /**
     * Empty: activity results that reach this object are dropped.
     */
    override fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {

    }
}
