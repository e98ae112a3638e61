/*
 * Runs TikTok authorization with PKCE and passes the returned authorization code, together with
 * its code verifier, to the caller. signInWith creates a new verifier, saves it in private shared
 * preferences and starts authorization through the TikTok app. onActivityResult reads that
 * verifier back and pairs it with the code it parses from the returned intent. The AuthApi lives
 * in the singleton between these two calls, so if release runs first, the response is null and the
 * result is dropped.
 */
package com.cyvarel.live.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.util.log.HyLog
import com.tiktok.open.sdk.auth.AuthApi
import com.tiktok.open.sdk.auth.AuthRequest
import com.tiktok.open.sdk.auth.utils.PKCEUtils

object TikTokAuthImpl : AuthKit {
    private const val KEY_CODE_VERIFIER = "key_code_verifier"
    var authKitReport: AuthKitReport? = null
    private var mCallback: AuthCallback? = null
    var authApi: AuthApi? = null
    override fun signInWith(activity: Activity, callback: AuthCallback?) {
        // The AuthApi is built with the first activity and reused until release sets it to null.
        if (authApi == null) {
            authApi = AuthApi(activity)
        }
        mCallback = callback

        val pre: SharedPreferences = activity.getSharedPreferences(KEY_CODE_VERIFIER, Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = pre.edit()
        val newCodeVerifier = PKCEUtils.generateCodeVerifier()
        editor.putString(KEY_CODE_VERIFIER, newCodeVerifier)
        editor.apply()
        // Reading the value right after apply returns the new verifier, because apply updates the
        // in-memory preferences at once.
        val codeVerifier = pre.getString(KEY_CODE_VERIFIER, "").toString()

        val TIKTOK_CLIENT_KEY = "YOUR_TIKTOK_CLIENT_KEY"
        val REDIRECT_URL = "https://www.app-host.example/api/auth"

        val scopeList = listOf("user.info.basic")
        val request = AuthRequest(
            TIKTOK_CLIENT_KEY,
            scopeList.joinToString(),
            REDIRECT_URL,
            codeVerifier
        )
        authApi?.authorize(
            request,
            AuthApi.AuthMethod.TikTokApp
        )
    }

    /**
     * requestCode and resultCode are not checked; only the parsed response decides the outcome. If
     * the response has no code, its error message is shown as a toast and the callback is not
     * called.
     */
    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        val REDIRECT_URL = "https://www.app-host.example/api/auth"
        val pre: SharedPreferences = activity.getSharedPreferences(KEY_CODE_VERIFIER, Context.MODE_PRIVATE)
        val codeVerifier = pre.getString(KEY_CODE_VERIFIER, "").toString()
        val response = authApi?.getAuthResponseFromIntent(
            data,
            REDIRECT_URL
        )
        val code = response?.authCode
        if (code != null && code.isNotEmpty()) {
            HyLog.d("WfLoginKit", "handleTikTokAuthResponse authCode received REDIRECT_URL [$REDIRECT_URL]")
            val info = AuthResult("tiktok").apply {
                authCode = code
                this.codeVerifier = codeVerifier
            }
            mCallback?.onSuccess(info)
        } else if (response != null) {
            ToastUtil.showShort(response.errorMsg)
        }
    }

    override fun release() {
        authKitReport = null
        authApi = null
    }

    override fun signOut() {
    }
}
