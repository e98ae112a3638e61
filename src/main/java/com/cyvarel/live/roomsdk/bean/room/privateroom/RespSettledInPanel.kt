/*
 * Holds the settled-in panel's data: settle count (as a string), status, room identity, owner,
 * rank award, sign info, and tip text with highlight strings.
 */
package com.cyvarel.live.roomsdk.bean.room.privateroom

data class RespSettledInPanel(
    val settle_count: String?,
    val settle_status: Int?,
    val tip_highlights: List<String>?,
    val rank_award_info: RankAwardInfo?,
    val room_id: String?,
    val room_cover: String?,
    val owner_info: UserInfo?,
    val room_name: String?,
    val tip_msg: String?,
    val room_sign_info: RoomSignInfo?
)
