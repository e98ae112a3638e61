/*
 * A chain link that claims ring-level requests and hands them to EventBus subscribers wrapped in a
 * ring event.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler

import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event.HandlerRingMsgEvent
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import org.greenrobot.eventbus.EventBus

class HandlerRing: AbsAnimHandler() {

    /**
     * An exact match with req.reqLevel is required; anything else continues to the next handler.
     */
    override val handleLevel: String = "150_RING"

    override fun handle(req: AbsAnimReq) {
        EventBus.getDefault().post(HandlerRingMsgEvent(req))
    }
}
