/*
 * Carries the matched break-white request from its handler to EventBus subscribers.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event

import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq

class HandlerBreakWhiteMsgEvent(val req: AbsAnimReq)
