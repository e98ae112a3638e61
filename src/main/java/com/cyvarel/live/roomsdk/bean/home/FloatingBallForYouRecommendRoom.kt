/*
 * Holds one recommended room's details. Every field is nullable, so callers must treat each as
 * possibly absent. Here room_id is a Long.
 */
package com.cyvarel.live.roomsdk.bean.home

import com.cyvarel.live.roomsdk.bean.room.RoomTemplateJson

data class FloatingBallForYouRecommendRoom(
    val live_on: Int?,
    val room_template_data: RoomTemplateJson?,
    val leave_time: Long?,
    val room_id: Long?,
    val room_name: String?,
    val room_cover: String?,
    val room_score: String?
)
