/*
 * Wraps a single nullable room id, one entry of GenderRoomResponse's list.
 */
package com.cyvarel.live.roomsdk.bean.home

data class GenderRoomInfo(
    val room_id: Long? = null,
)
