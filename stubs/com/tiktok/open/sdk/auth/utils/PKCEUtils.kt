/* Stand-in for the TikTok open SDK's PKCE helper (no registry serves the SDK): a random code verifier. */
package com.tiktok.open.sdk.auth.utils

import android.util.Base64
import java.security.SecureRandom

object PKCEUtils {
    @JvmStatic
    fun generateCodeVerifier(): String {
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }
}
