/*
 * Typed EventBus wrapper that delivers ring-level requests to their subscribers.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event

import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq

class HandlerRingMsgEvent(val req: AbsAnimReq)
