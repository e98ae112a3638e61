/*
 * Routes animation requests along a singly linked chain of handlers. Each handler claims a request
 * whose reqLevel equals its handleLevel; otherwise it passes the request to the next handler.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler

import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.util.log.HyLog

abstract class AbsAnimHandler {

    abstract val handleLevel: String

    private var nextHandler: AbsAnimHandler? = null

    fun setNextHandler(handler: AbsAnimHandler?) {
        nextHandler = handler
    }

    /**
     * Matching is exact string equality, so the numeric prefix of a level has no effect on which
     * handler claims a request.
     */
    fun handleRequest(req: AbsAnimReq) {
        if (handleLevel == req.reqLevel) {
            handle(req)
        } else if (null != nextHandler) {
            nextHandler!!.handleRequest(req)
        } else {
            // Only the last handler in the chain reaches this branch, and only when no handler
            // matched; the request is logged and dropped.
            HyLog.e("AnimHandler", "All of anim handler can not handle the request")
        }
    }

    abstract fun handle(req: AbsAnimReq)

}
