/*
 * Groups an optional RoomMic, RoomJson and tips text, each null unless supplied.
 */
package com.cyvarel.live.roomsdk.bean.room

data class RecommendOnQuitJson(
    var mic_room_info: RoomMic? = null,
    var room_info: RoomJson? = null,
    var tips: String? = null
)
