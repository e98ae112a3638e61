/*
 * Starts LINE login from an activity and turns the result that comes back through onActivityResult
 * into an AuthResult or an AuthException. signInWith stores the callback and launches the LINE SDK
 * login intent with REQUEST_CODE. The host activity must forward its onActivityResult here, or the
 * flow never finishes. authCallback and authKitReport stay in this singleton until release clears
 * both, and each new sign-in replaces the stored callback.
 */
package com.cyvarel.live.login

import android.app.Activity
import android.content.Intent
import com.linecorp.linesdk.LineApiError
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.cyvarel.live.util.log.HyLog
import org.json.JSONException

object LineAuthImpl : AuthKit {
    private const val TAG = "line-Login"
    /**
     * Tag put on the login intent; onActivityResult drops any result that carries a different
     * code.
     */
    private const val REQUEST_CODE = 8888
    private var authCallback: AuthCallback? = null
    /**
     * Optional observer for success, cancel and error outcomes. It is assigned from outside this
     * object, not by signInWith.
     */
    var authKitReport: AuthKitReport? = null

    override fun release() {
        authCallback = null
        authKitReport = null
    }

    override fun signInWith(activity: Activity, callback: AuthCallback?) {
        this.authCallback = callback
        val channelId = VariantsWorker.getLineAppId()
        val loginIntent = LineLoginApi.getLoginIntent(
            activity,
            channelId,
            LineAuthenticationParams.Builder()
                .scopes(listOf(Scope.PROFILE))
                .build()
        )
        activity.startActivityForResult(loginIntent, REQUEST_CODE)
    }

    override fun signOut() {
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with other request codes are logged and return without notifying either
        // listener.
        if (requestCode != REQUEST_CODE) {
            HyLog.e(TAG, "Unsupported Request")
            return
        }

        val result = LineLoginApi.getLoginResultFromIntent(data)
        when (result.responseCode) {
            LineApiResponseCode.SUCCESS -> {
                // A missing credential still counts as success, with a null accessToken.
                val accessToken = result.lineCredential?.accessToken?.tokenString
                val info = AuthResult("line").apply {
                    this.accessToken = accessToken
                    try {
                        // Each missing profile field gets a default: a null profile gives an Id of
                        // "0" and an empty DisplayName and PhotoUrl.
                        val userInfo = mapOf(
                            "Id" to (result.lineProfile?.userId ?: 0).toString(),
                            "DisplayName" to (result.lineProfile?.displayName ?: ""),
                            "Email" to "",
                            "PhotoUrl" to (result.lineProfile?.pictureUrl?.toString() ?: "")
                        )
                        this.userInfo = userInfo
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                HyLog.d(TAG, "LudoAuth $info")
                authKitReport?.onSuccess()
                authCallback?.onSuccess(info)
            }
            // A cancel goes only to authKitReport and the log; authCallback is not called.
            LineApiResponseCode.CANCEL -> {
                val msg = "User actively cancels, [" + result.errorData.message + "]"
                authKitReport?.onCancel(msg)
                HyLog.e(TAG, msg)
            }
            else -> {
                val errorData = result.errorData
                when (errorData.errorCode) {
                    // An undefined error code is reported as a cancel, not as an error, so
                    // authCallback again hears nothing.
                    LineApiError.ErrorCode.NOT_DEFINED -> {
                        val msg = "User is not authorized, [" + errorData.message + "]"
                        authKitReport?.onCancel(msg)
                        HyLog.e(TAG, msg)
                    }
                    else -> {
                        //Unknown Error
                        val exception = AuthException("50103", "${errorData.message}, LineSignInAccount is null reference")
                        authKitReport?.onError(exception)
                        authCallback?.onError(exception)
                    }
                }
                // Every outcome that is neither success nor cancel is also logged here with the
                // full error data.
                HyLog.e(TAG, "Login FAILED!err:" + result.errorData)
            }
        }
    }
}
