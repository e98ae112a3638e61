/*
 * Holds one room card: ids, display strings, integer status codes and an optional nested game
 * room, with every property defaulting to zero or null.
 */
package com.cyvarel.live.roomsdk.bean.home

data class GameRoomCardJson(
    val room_id: Long = 0,
    val title: String? = null,
    val cover: String? = null,
    val room_score: Long = 0,
    val red_packet_status: Int = 0,
    val room_corner_mark: String? = null,
    val game_room: GameRoomInfoJson? = null,
    val status_show_type: Int = 0,
    val template_icon: String? = null,
    val template_desc: String? = null
)
