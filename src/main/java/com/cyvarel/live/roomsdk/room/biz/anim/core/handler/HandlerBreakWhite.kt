/*
 * A chain link for the break-white level that wraps each matched request in its own EventBus event
 * for subscribers.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler

import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event.HandlerBreakWhiteMsgEvent
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import org.greenrobot.eventbus.EventBus

class HandlerBreakWhite: AbsAnimHandler() {

    /**
     * Compared by plain equality in handleRequest; any mismatch passes the request on.
     */
    override val handleLevel: String = "090_BREAK_WHITE"

    override fun handle(req: AbsAnimReq) {
        EventBus.getDefault().post(HandlerBreakWhiteMsgEvent(req))
    }
}
