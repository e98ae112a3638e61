/*
 * Carries a room's basic listing fields in a data class with value equality and copy.
 */
package com.cyvarel.live.roomsdk.bean.home

import com.cyvarel.live.roomsdk.bean.room.RoomTemplateJson

/**
 * Only status_show_type is non-null, defaulting to 0.
 */
data class RoomBaseInfo(
    val room_id: Long?,             // 房间id
    val room_score: Long?,
    val title: String?,
    val cover: String?,
    val tag_name: String?,
    val live_on: Int?,
    val user_room_type:Int?,
    val room_template_data: RoomTemplateJson? = null,
    val game_room: GameRoomInfoJson? = null,
    val status_show_type: Int = 0,
)
