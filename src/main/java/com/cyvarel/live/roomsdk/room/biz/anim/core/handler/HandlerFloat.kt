/*
 * A chain link that claims float-level requests and wraps each one in a float event posted on
 * EventBus.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler

import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event.HandlerFloatMsgEvent
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import org.greenrobot.eventbus.EventBus

class HandlerFloat: AbsAnimHandler() {

    /**
     * handleRequest compares this against req.reqLevel; a non-matching request continues down the
     * chain.
     */
    override val handleLevel: String = "500_FLOAT"

    override fun handle(req: AbsAnimReq) {
        EventBus.getDefault().post(HandlerFloatMsgEvent(req))
    }
}
