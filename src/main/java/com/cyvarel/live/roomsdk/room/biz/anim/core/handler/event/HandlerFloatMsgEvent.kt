/*
 * Typed EventBus wrapper that delivers float-level requests to their subscribers.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event

import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq

class HandlerFloatMsgEvent(val req: AbsAnimReq)
