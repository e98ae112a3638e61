/*
 * A chain link that claims gift-level requests and posts each one on the default EventBus as a
 * gift event.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler

import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event.HandlerGiftMsgEvent
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import org.greenrobot.eventbus.EventBus

class HandlerGift: AbsAnimHandler() {

    /**
     * Only an exact reqLevel match makes this handler claim a request.
     */
    override val handleLevel: String = "300_GIFT"
    override fun handle(req: AbsAnimReq) {
        EventBus.getDefault().post(HandlerGiftMsgEvent(req))
    }
}
