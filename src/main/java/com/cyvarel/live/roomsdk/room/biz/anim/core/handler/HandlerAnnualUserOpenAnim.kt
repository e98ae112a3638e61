/*
 * A chain link that claims the annual-user opening animation level and reposts the request as a
 * dedicated EventBus event.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler

import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event.HandlerAnnualUserOpenAnimMsgEvent
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import org.greenrobot.eventbus.EventBus

class HandlerAnnualUserOpenAnim: AbsAnimHandler() {

    /**
     * Must equal req.reqLevel exactly; any other value falls through to the next handler.
     */
    override val handleLevel: String = "080_ANNUAL_USER_OPEN_ANIM"
    override fun handle(req: AbsAnimReq) {
        EventBus.getDefault().post(HandlerAnnualUserOpenAnimMsgEvent(req))
    }

}
