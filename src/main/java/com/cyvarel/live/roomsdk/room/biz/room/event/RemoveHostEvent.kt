package com.cyvarel.live.roomsdk.room.biz.room.event

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

/**
 * Requires a non-null member and from; type is mutable, default 0.
 */
class RemoveHostEvent(
    val member: MemberJson,
    val from: String,
    var type: Int = 0)
