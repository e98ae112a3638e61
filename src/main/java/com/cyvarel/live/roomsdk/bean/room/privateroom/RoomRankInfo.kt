/*
 * Holds one ranking entry, combining a sort value, the room, the user and the growth value.
 */
package com.cyvarel.live.roomsdk.bean.room.privateroom

data class RoomRankInfo(
    val sort: Int?,
    val room_info: RoomInfo?,
    val user_info: UserInfo?,
    val growth_value: Int?
)
