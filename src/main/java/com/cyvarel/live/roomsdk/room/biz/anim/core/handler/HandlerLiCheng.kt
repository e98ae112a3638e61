/*
 * A chain link that claims requests at this level and forwards them to EventBus subscribers in a
 * dedicated event.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler

import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event.HandlerLiChengMsgEvent
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import org.greenrobot.eventbus.EventBus

class HandlerLiCheng: AbsAnimHandler() {

    /**
     * A request is handled here only when its reqLevel equals this string exactly.
     */
    override val handleLevel: String = "200_LI_CHENG"
    override fun handle(req: AbsAnimReq) {
        EventBus.getDefault().post(HandlerLiChengMsgEvent(req))
    }
}
