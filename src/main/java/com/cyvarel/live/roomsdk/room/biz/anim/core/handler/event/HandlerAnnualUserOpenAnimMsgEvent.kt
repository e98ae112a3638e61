/*
 * Carries a claimed annual-user animation request to its EventBus subscribers.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event

import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq

class HandlerAnnualUserOpenAnimMsgEvent (val req: AbsAnimReq)
