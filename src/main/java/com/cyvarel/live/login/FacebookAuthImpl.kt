/*
 * Runs Facebook sign-in through the SDK's LoginManager and turns the outcome into an AuthResult or
 * an exception for the stored AuthCallback and AuthKitReport. signInWith stores the callback,
 * prepares the SDK and registers a listener on a new CallbackManager before it opens the login
 * screen. The host Activity's result must then come back through onActivityResult to fire that
 * listener. On success, a Graph "me" request fetches the profile asynchronously before the caller
 * is told. Because this is a singleton, its callback, report and manager are shared by every
 * sign-in.
 */
package com.cyvarel.live.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.hiyaludo.android.auth.R
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.log.XLLog
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

object FacebookAuthImpl : AuthKit {

    /**
     * Created anew on each signInWith and null until the first one.
     */
    private var facebookCallbackManager: CallbackManager? = null

    internal var authCallback: AuthCallback? = null

    var authKitReport: AuthKitReport? = null

    override fun signOut() {
        HyLog.i("WfLogin", "logout facebook", true)
        try {
            if (FacebookSdk.isInitialized()) {
                if (AccessToken.getCurrentAccessToken() != null) {
                    HyLog.i("WfLogin", "logout facebook, current access token ${AccessToken.getCurrentAccessToken()}", true)
                    // Revokes the app's permissions on the server with a DELETE on
                    // /me/permissions/. The local token is cleared only once this request
                    // completes.
                    GraphRequest(
                        AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE,
                        object : GraphRequest.Callback {
                            override fun onCompleted(response: GraphResponse) {
                                // The response is not inspected, so the local token and the login
                                // session are cleared whether or not the revocation succeeded.
                                AccessToken.setCurrentAccessToken(null)
                                if (FacebookSdk.isInitialized()) {
                                    LoginManager.getInstance().logOut()
                                }
                                HyLog.i("WfLogin", "logout facebook,clear current access token success", true)
                            }
                        }
                    ).executeAsync()
                }
            }
        } catch (e: Exception) {
            HyLog.d("WfLogin", "logout facebook error ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Drops the callback and the report, so outcomes arriving afterwards reach no one. The manager
     * and its registration remain.
     */
    override fun release() {
        authCallback = null
        authKitReport = null
    }

    override fun signInWith(activity: Activity, callback: AuthCallback?) {
        authCallback = callback

        FacebookSdk.setApplicationId(activity.getString(R.string.facebook_app_id))
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(activity.applicationContext)
        }
        facebookCallbackManager = CallbackManager.Factory.create()

        val loginManager = LoginManager.getInstance()
        // Registering on the shared LoginManager ties this listener to the new CallbackManager
        // that onActivityResult later feeds.
        loginManager.registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                XLLog.e(TAG, "User actively cancels")
                authKitReport?.onCancel("User actively cancels")
                // Cancellation reaches the caller through onError, as an AuthCancelException with
                // code 50102, while the report gets onCancel.
                authCallback?.onError(AuthCancelException(ONE_AUTH_ERROR_CODE_FACEBOOK, "User actively cancels"))
            }

            override fun onError(error: FacebookException) {
                XLLog.e(TAG, "WfAuth:FacebookException " + error)
                error.printStackTrace()
                // An authorization failure while a token is still present logs out first, clearing
                // that session before the error is wrapped with code 50102 and reported.
                if (error is FacebookAuthorizationException) {
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut()
                    }
                }
                val finalException = AuthException(ONE_AUTH_ERROR_CODE_FACEBOOK, error.message, error)
                authKitReport?.onError(finalException)
                authCallback?.onError(finalException)
            }

            override fun onSuccess(result: LoginResult) {
                // Success is not reported yet; the profile request below decides between onSuccess
                // and onError.
                requestGraph(result)
            }

            private fun onSuccessOnlyToken(result: LoginResult) {
                val token = result.accessToken
                val authResult = AuthResult(loginType = AuthType.FACEBOOK)
                authResult.accessToken = token.token
                val userInfo = HashMap<String, String>()
                try {
                    userInfo.put("Id", "")
                    userInfo.put("DisplayName", "")
                    userInfo.put("Email", "")
                    userInfo.put("PhotoUrl", "")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                authResult.userInfo = userInfo.toMap()
                XLLog.d(TAG, "LudoAuth ${authResult.loginType}")
                authKitReport?.onSuccess()
                authCallback?.onSuccess(authResult)
            }

            private fun requestGraph(result: LoginResult) {
                val request = GraphRequest.newMeRequest(result.accessToken) { jsonObject, response ->
                    if (jsonObject != null) {
                        val token = result.accessToken
                        val authResult = AuthResult(loginType = AuthType.FACEBOOK)
                        authResult.accessToken = token.token
                        val userInfo = HashMap<String, String>()
                        try {
                            val id = jsonObject.optString("id")
                            userInfo.put("Id", id)
                            val name = jsonObject.optString("name")
                            userInfo.put("DisplayName", name)
                            val email = jsonObject.optString("email")
                            userInfo.put("Email", email)
                            // 获取头像
                            val picture = jsonObject.optString("picture")
                            // The picture field is a nested object, read back as text and parsed
                            // again. If it is absent, optString gives an empty string and
                            // JSONObject throws. The map then keeps Id, DisplayName and Email but
                            // has no PhotoUrl.
                            val data = JSONObject(picture).optString("data")
                            val picData = JSONObject(data)
                            val url = picData.optString("url")
                            userInfo.put("PhotoUrl", url)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        authResult.userInfo = userInfo.toMap()
                        XLLog.d(TAG, "LudoAuth ${authResult.loginType}")
                        authKitReport?.onSuccess()
                        authCallback?.onSuccess(authResult)
                    } else {
                        // A null profile is reported as a cancel-type error carrying the Graph
                        // error message. It reads "GraphRequest: null" when the response holds no
                        // message.
                        val error = response?.error?.errorMessage
                        val e = AuthCancelException(ONE_AUTH_ERROR_CODE_FACEBOOK, "GraphRequest: $error")
                        authKitReport?.onError(e)
                        authCallback?.onError(e)
                    }
                }
                val data = Bundle()
                data.putString("fields", "id,name,email,picture")
                request.parameters = data
                request.executeAsync()
            }
        })

        // Opens the login screen asking for public_profile and email; the outcome arrives later
        // through onActivityResult.
        loginManager.logInWithReadPermissions(
            activity,
            listOf("public_profile", "email")
        )
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // On a cancelled result, the error and the code in the extras are only logged. Any
        // exception is swallowed, so the forwarding below still happens.
        if (resultCode == Activity.RESULT_CANCELED) {
            try {
                if (data != null) {
                    val extras = data.extras
                    val error = extras?.getString("error") ?: extras?.getString("error_type")
                    val errorCode = extras?.get("error_code")?.toString()
                    val errStr = "WfAuth:FacebookException onCancel $errorCode $error"
                    XLLog.e(TAG, errStr)
                }
            } catch (e: Exception) {
            }
        }
        // Hands every result, cancelled or not, to the manager so it can fire the registered
        // listener. Before the first signInWith the manager is null and nothing happens.
        facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }
}
