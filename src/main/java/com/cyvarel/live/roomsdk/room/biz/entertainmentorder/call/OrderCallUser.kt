/*
 * Holds one call user; every field has a default, so OrderCallUser() needs no arguments and mid
 * starts at 0L.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

data class OrderCallUser(
    val mid: Long = 0L,
    val nickname: String? = null,
    val avatar: String? = null,
    val avatar_frame: String? = null
)
