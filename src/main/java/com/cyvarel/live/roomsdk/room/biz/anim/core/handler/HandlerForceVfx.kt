/*
 * A chain link that claims force-vfx requests and posts them to EventBus subscribers as their own
 * event type.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler

import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event.HandlerForceVfxMsgEvent
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import org.greenrobot.eventbus.EventBus

class HandlerForceVfx: AbsAnimHandler() {

    /**
     * Exact string match with reqLevel decides whether this handler claims a request.
     */
    override val handleLevel: String = "085_FORCE_VFX"

    override fun handle(req: AbsAnimReq) {
        EventBus.getDefault().post(HandlerForceVfxMsgEvent(req))
    }
}
