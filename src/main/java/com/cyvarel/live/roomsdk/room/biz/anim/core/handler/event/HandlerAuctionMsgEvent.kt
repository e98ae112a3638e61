/*
 * Wraps the auction request so subscribers can tell it apart by type.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event

import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq

class HandlerAuctionMsgEvent(val req: AbsAnimReq)
