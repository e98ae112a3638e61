/*
 * A chain link that claims the auction level and forwards the request to EventBus subscribers as
 * an auction event.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler

import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event.HandlerAuctionMsgEvent
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import org.greenrobot.eventbus.EventBus

class HandlerAuction: AbsAnimHandler() {

    /**
     * This handler claims only requests whose reqLevel is exactly this string.
     */
    override val handleLevel: String = "201_AUCTION"

    override fun handle(req: AbsAnimReq) {
        EventBus.getDefault().post(HandlerAuctionMsgEvent(req))
    }
}
