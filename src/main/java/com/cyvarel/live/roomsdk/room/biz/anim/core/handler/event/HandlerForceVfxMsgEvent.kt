/*
 * Carries a force-vfx request posted by its handler to subscribers.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event

import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq

class HandlerForceVfxMsgEvent(val req: AbsAnimReq)
