/*
 * A chain link that claims danmu-level requests and publishes them on the default EventBus for the
 * rendering side.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler

import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event.HandlerDanmuMsgEvent
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import org.greenrobot.eventbus.EventBus

class HandlerDanmu: AbsAnimHandler() {

    /**
     * Only requests whose reqLevel is exactly this string are handled here.
     */
    override val handleLevel: String = "600_DANMU"
    override fun handle(req: AbsAnimReq) {
        EventBus.getDefault().post(HandlerDanmuMsgEvent(req))
    }
}
