package com.cyvarel.live.roomsdk.bean.pk

/**
 * A cross-room PK: its id and state (pk_status above 0 while on), its time (seconds, with the seconds left), the rooms
 * in it, the running result (pk_calc, with the winner), each room's score and top givers, and
 * the props (plugin).
 */
data class RoomCrossPkDetailJson(
    val pk_id: Long? = null,
    val pk_status: Int? = null,
    val start_time: Long? = null,
    val end_time: Long? = null,
    val left_time: Long? = null,
    val pk_rooms: List<RoomCrossPkRoom>? = null,
    val pk_calc: RoomCrossPkCalc? = null,
    val plugin: RoomCrossPkPluginJson? = null,
    val room_score_detail: List<RoomCrossPkScoreDetail>? = null
)
