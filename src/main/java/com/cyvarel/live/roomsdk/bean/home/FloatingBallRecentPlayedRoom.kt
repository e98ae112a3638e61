/*
 * Holds one recently played room. Unlike FloatingBallForYouRecommendRoom, room_id is a String here
 * and room_score is a Long.
 */
package com.cyvarel.live.roomsdk.bean.home

import com.cyvarel.live.roomsdk.bean.room.RoomTemplateJson

data class FloatingBallRecentPlayedRoom(
    val room_score: Long?,
    val live_on: Int?,
    val room_template_data: RoomTemplateJson?,
    val leave_time: Long?,
    val room_id: String?,
    val room_name: String?,
    val room_cover: String?
)
