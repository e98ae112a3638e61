/*
 * Pairs a non-null icon string with a non-null sign_in_status flag.
 */
package com.cyvarel.live.roomsdk.bean.acct.signup

data class SignUpHomePendantJson(
    val icon: String,
    val sign_in_status: Boolean
)
