/* Stand-in for the TikTok open SDK's authorization request (no registry serves the SDK). */
package com.tiktok.open.sdk.auth

class AuthRequest(
    val clientKey: String,
    val scope: String,
    val redirectUri: String,
    val codeVerifier: String,
)
