/*
 * A chain link that claims uni-activity requests and republishes them on the default EventBus as a
 * typed event.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler

import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event.HandlerUniActivityMsgEvent
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import org.greenrobot.eventbus.EventBus

class HandlerUniActivity: AbsAnimHandler() {

    /**
     * Compared with reqLevel by equality; a mismatch forwards the request to nextHandler.
     */
    override val handleLevel: String = "100_UNI_ACTIVITY"
    override fun handle(req: AbsAnimReq) {
        EventBus.getDefault().post(HandlerUniActivityMsgEvent(req))
    }
}
