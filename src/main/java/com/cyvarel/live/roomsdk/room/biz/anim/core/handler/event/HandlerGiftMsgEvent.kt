/*
 * Typed wrapper that delivers gift-level requests to EventBus subscribers of this class.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event

import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq

class HandlerGiftMsgEvent(val req: AbsAnimReq)
