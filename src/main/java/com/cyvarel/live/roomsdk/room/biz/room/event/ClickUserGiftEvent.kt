package com.cyvarel.live.roomsdk.room.biz.room.event

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

/**
 * Only mid and from are required; gift_id defaults to 0, midList starts empty, and receiverMem
 * defaults to null.
 */
class ClickUserGiftEvent(
    val mid: Long,
    val from: String?,
    val gift_id: Long? = 0,
    val midList: ArrayList<Long> = arrayListOf(),
    val receiverMem: MemberJson? = null,
)
