/*
 * Describes one recommendation. Every field is nullable, so any field may be absent.
 */
package com.cyvarel.live.roomsdk.bean.home

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class FloatingBallRecommendRoom(
    val has_room: Boolean?,
    val room_info: FloatingBallRoomInfo?,
    val source_type: Long?,
    val friend_member: MemberJson?,
)
