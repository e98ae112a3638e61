/*
 * Holds nullable room details, template data, leave time and a member for a floating ball entry.
 */
package com.cyvarel.live.roomsdk.bean.home

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.RoomTemplateJson

data class FloatingBallRoomInfo(
        val room_id: Long?,
        val room_name: String?,
        val room_cover: String?,
        val room_score: Long?,
        val live_on: Long?,
        val room_template_data: RoomTemplateJson?,
        val leave_time: Long?,
        val member: MemberJson?
)
