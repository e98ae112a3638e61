/*
 * Carries a claimed uni-activity request to subscribers of this event type.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event

import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq

class HandlerUniActivityMsgEvent(val req: AbsAnimReq)
