/*
 * Holds a room's cover, id and name, all of which may be null.
 */
package com.cyvarel.live.roomsdk.bean.room.privateroom

data class RoomInfo(
    val room_cover: String?,
    val room_id: String?,
    val room_name: String?
)
