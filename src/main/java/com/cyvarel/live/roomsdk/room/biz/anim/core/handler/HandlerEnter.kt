/*
 * A chain link that claims enter-level animation requests and reposts them as enter events on the
 * default EventBus.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler

import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event.HandlerEnterMsgEvent
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import org.greenrobot.eventbus.EventBus

class HandlerEnter: AbsAnimHandler() {

    /**
     * An exact match with req.reqLevel is required; otherwise the request moves down the chain.
     */
    override val handleLevel: String = "400_ENTER"
    override fun handle(req: AbsAnimReq) {
        EventBus.getDefault().post(HandlerEnterMsgEvent(req))
    }
}
