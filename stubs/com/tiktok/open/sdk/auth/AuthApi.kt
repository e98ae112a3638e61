/*
 * Stand-in for the TikTok open SDK's AuthApi (no registry serves the SDK; no TikTok app or service
 * is reached). authorize() redirects straight back to the calling activity, as the TikTok app
 * would, with an auth code for the local test identity named by the system property
 * "stub.signin.identity" (default "local-test-user"); the backend stand-in accepts it.
 */
package com.tiktok.open.sdk.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri

class AuthApi(private val activity: Activity) {

    enum class AuthMethod { TikTokApp, ChromeTab }

    fun authorize(request: AuthRequest, authMethod: AuthMethod): Boolean {
        val identity = System.getProperty("stub.signin.identity", "local-test-user")
        val uri = Uri.parse(request.redirectUri).buildUpon()
            .appendQueryParameter("code", "tiktok:$identity")
            .appendQueryParameter("scopes", request.scope)
            .build()
        activity.startActivity(Intent(activity, activity.javaClass).setData(uri))
        return true
    }

    /** Reads the redirect that [authorize] sent; null when the intent is not that redirect. */
    fun getAuthResponseFromIntent(intent: Intent?, redirectUrl: String): AuthResponse? {
        val uri = intent?.data ?: return null
        if (!uri.toString().startsWith(redirectUrl)) return null
        val code = uri.getQueryParameter("code")
        return if (code.isNullOrEmpty()) {
            AuthResponse("", -1, uri.getQueryParameter("error_description") ?: uri.getQueryParameter("error"))
        } else {
            AuthResponse(code, 0, null)
        }
    }
}
