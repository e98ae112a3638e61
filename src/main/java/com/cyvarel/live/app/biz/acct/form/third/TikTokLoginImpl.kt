/*
 * Starts TikTok sign-in through AuthKits under the provider key "tiktok" and turns the outcome
 * into a JSONObject for the LoginCallback. On success the JSON holds category, code 0 and data,
 * which is the AuthResult converted by JsonUtil. On failure it holds code 1, or code 4 for a
 * cancellation, plus errorCode and, when the error has a cause, errorCause.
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

object TikTokLoginImpl : LoginSdkImpl {

    override fun signInWith(
        activity: Activity?, params: JSONObject?, callbackFunction: LoginCallback?
    ): Boolean {
        // A null activity throws NullPointerException here, before AuthKits is reached and without
        // any callback.
        AuthKits.signInWith(activity!!, "tiktok", object : AuthCallback {
            override fun onSuccess(result: AuthResult) {
                val object_ = JsonUtil.toJSON(result)
                val jsonObject = JSONObject()
                jsonObject.put("category","tiktok")
                jsonObject.put("code", 0)
                jsonObject.put("data",object_)
                callbackFunction?.onLoginSuccess(jsonObject)
            }

            override fun onError(error: Throwable) {
                val jsonObject = JSONObject()
                jsonObject.put("category","tiktok")
                jsonObject.put("code", 1)
                // code is first set to 1 and then overwritten with 4, so a cancelled sign-in
                // reports 4 and every other failure reports 1.
                if (error is AuthCancelException){
                    jsonObject.put("code", 4)
                }
                if (error is AuthException){
                    jsonObject.put("errorCode", error.errorCode)
                } else {
                    // Errors that are not AuthException get the string "-1" in place of an SDK
                    // error code.
                    jsonObject.put("errorCode", "-1")
                }
                if (error.cause!=null) {
                    jsonObject.put("errorCause", error.cause.toString())
                }
                callbackFunction?.onLoginFailure(jsonObject, error)
            }
        })
        // Returns as soon as the flow is started, before either callback fires, so true says
        // nothing about the outcome.
        return true

    }

    /**
     * Does nothing; LoginManagerImpl.onActivityResult hands results to AuthKits instead.
     */
    override fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
    }
}
