package com.cyvarel.live.roomsdk.bean.gift

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

/**
 * 描述： 接收赠送礼物的 push 事件
 */
data class RecvGiftPushJson(
        var member: MemberJson? = null,
        var room_id: Long? = null,
        var gift_id: Long = 0L,
        var gift: GiftJson? = null,
        var cnt: Long? = null,
        var return_gifts: List<GiftMsgJson>? = null,
        var union_msg_id: Long? = null
)
