/*
 * Groups panel data: room rank info, award list, tip message with its countdown values, gift
 * details and a countdown with message.
 */
package com.cyvarel.live.roomsdk.bean.room.privateroom

data class RespDurationGiftPanel(
    val is_personal_room: Boolean?,
    val room_rank_info: RoomRankInfo?,
    val room_rank_awards: List<RoomRankAwards>?,
    val tip_msg: String?,
    val tip_countdowns: List<Int>?,
    val gift_info: DurationGiftInfo?,
    var count_down: Int?,
    val count_down_msg: String?
)
