/*
 * Typed wrapper that lets EventBus subscribers receive only danmu-level requests.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event

import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq

class HandlerDanmuMsgEvent(val req: AbsAnimReq)
