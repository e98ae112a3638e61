/*
 * Provider keys that AuthKits matches, ignoring case, to choose a sign-in kit.
 */
package com.cyvarel.live.login

object AuthType {
    const val GOOGLE = "google"
    const val FACEBOOK = "facebook"
    const val LINE = "line"
    const val TIKTOK = "tiktok"
}
