/*
 * Stand-in for the Facebook SDK's login (facebook-login; Facebook's sign-in service can't be had,
 * so the served library is left out): logging in opens FacebookActivity, which hands back the
 * local test identity named by the system property "stub.signin.identity" (default
 * "local-test-user"); its access token ("facebook:<identity>") is one the backend stand-in accepts.
 * A result without data reads as a cancel.
 */
package com.facebook.login

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.CallbackManagerImpl
import com.facebook.FacebookActivity
import com.facebook.FacebookCallback
import com.facebook.FacebookException

class LoginResult(val accessToken: AccessToken)

class LoginManager private constructor() {

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>?) {
        (callbackManager as? CallbackManagerImpl)?.registerCallback(REQUEST_CODE) { resultCode, data ->
            val identity = data?.getStringExtra(EXTRA_IDENTITY)
            when {
                resultCode != Activity.RESULT_OK || data == null -> callback?.onCancel()
                identity.isNullOrEmpty() -> callback?.onError(FacebookException("no login data"))
                else -> {
                    val token = AccessToken("facebook:$identity", identity)
                    AccessToken.setCurrentAccessToken(token)
                    callback?.onSuccess(LoginResult(token))
                }
            }
        }
    }

    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>?) {
        activity.startActivityForResult(
            Intent(activity, FacebookActivity::class.java)
                .putExtra(EXTRA_IDENTITY, System.getProperty("stub.signin.identity", "local-test-user")),
            REQUEST_CODE,
        )
    }

    fun logOut() {
        AccessToken.setCurrentAccessToken(null)
    }

    companion object {
        /** The SDK's login request code (its request code offset 0xface). */
        private const val REQUEST_CODE = 0xface
        private const val EXTRA_IDENTITY = "stub.facebook.identity"
        private val manager by lazy { LoginManager() }

        @JvmStatic fun getInstance(): LoginManager = manager
    }
}
