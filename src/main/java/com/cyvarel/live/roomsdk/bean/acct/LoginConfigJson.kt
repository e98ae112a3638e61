/*
 * Holds login-screen settings whose fields all have defaults, so absent values become false, 0, an
 * empty string or null lists.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class LoginConfigJson(
    val is_open_mainland_phone_login: Boolean = false,
    val pop_tips_status: Int = 0,
    val pop_tips: String = "",
    val login_type: List<String>? = null,
    val priority_login_type: List<String>? = null,
    val normal_login_type: List<String>? = null,
    val is_high_sound_quality: Boolean = false,
    val is_sound_card: Boolean = false
)
