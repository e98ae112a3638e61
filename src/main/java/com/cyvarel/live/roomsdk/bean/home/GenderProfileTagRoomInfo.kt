/*
 * Room details of a recommended member; every field is nullable and defaults to null.
 */
package com.cyvarel.live.roomsdk.bean.home

data class GenderProfileTagRoomInfo(
    val room_id: Long? = null,
    val mid: Long? = null,
    val anchor_mid: Long? = null,
    val status: Int? = null,
    val live_on: Int? = null,
)
