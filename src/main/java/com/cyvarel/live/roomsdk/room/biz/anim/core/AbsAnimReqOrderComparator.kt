package com.cyvarel.live.roomsdk.room.biz.anim.core

import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq

// Orders by alias, then by the gift message alias for gift requests, then by timestamp.
// A null value on the first request counts as equal at that step.
internal val AbsAnimReqOrderComparator: (AbsAnimReq, AbsAnimReq) -> Int = { req1, req2 ->
    when {
        (req1.alias?.compareTo(req2.alias.orEmpty()) ?: 0) != 0 -> req1.alias?.compareTo(req2.alias.orEmpty()) ?: 0
        // Reached only when aliases tie or req1's alias is null. A req1 payload that is not a
        // GiftMsgJson gives 0 and falls through to timestamp.
        req1.alias == "300_GIFT" -> {
            val gift1 = req1.msg.any as? GiftMsgJson
            val gift2 = req2.msg.any as? GiftMsgJson
            gift1?.msgAlias?.compareTo(gift2?.msgAlias.orEmpty()) ?: 0
        }
        else -> 0
    }
        .takeIf { it != 0 }
        ?: (req1.timestamp?.compareTo(req2.timestamp ?: 0L) ?: 0)
}
