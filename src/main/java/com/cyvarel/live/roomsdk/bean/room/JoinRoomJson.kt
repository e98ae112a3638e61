package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.other.ActivityJson

/**
 * 1、直播间
 */
data class JoinRoomJson(
    var room_id: Long,
    var activity_info: ActivityJson? = null,
    var rel_member: MemberJson? = null
)
