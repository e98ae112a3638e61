/*
 * Carries a nullable nickname and avatar string for one user.
 */
package com.cyvarel.live.roomsdk.bean.room

data class BreakWhiteUserInfo(
    val nick: String?,
    val avatar: String?
)
