/* Stand-in for the TikTok open SDK's authorization response (no registry serves the SDK). */
package com.tiktok.open.sdk.auth

class AuthResponse(
    val authCode: String,
    val errorCode: Int,
    val errorMsg: String?,
)
