/*
 * Describes one hot room entry parsed from JSON, where only room_id is required. The three var
 * fields can be reassigned after parsing, unlike the others.
 */
package com.cyvarel.live.roomsdk.bean.home

import com.cyvarel.live.roomsdk.bean.room.RoomTemplateJson

data class HomeHotRoomItemJson(
    val room_id: Long,
    val title: String? = null,
    val cover: String? = null,
    val bg_cover: String? = null,
    val room_score: Long? = null,
    val room_template_data: RoomTemplateJson? = null,
    val has_password: Boolean = false,
    val live_on: Int = 0,
    val is_collected: Boolean = false,
    var is_shortcut: Boolean = false,
    var short_id: String? = null,
    var isLastItemInList: Boolean = false,
)
