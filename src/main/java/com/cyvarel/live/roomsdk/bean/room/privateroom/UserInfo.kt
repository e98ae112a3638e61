/*
 * Immutable value carrying nick, avatar, gender and numeric mid, all nullable.
 */
package com.cyvarel.live.roomsdk.bean.room.privateroom

data class UserInfo(val nick: String?, val avatar: String?,val gender: String?,val mid: Long?)
