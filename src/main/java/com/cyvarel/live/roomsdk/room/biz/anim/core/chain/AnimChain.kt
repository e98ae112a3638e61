/*
 * Passes animation requests through a chain of ten handlers, or sends them to a separate float
 * handler. The init block links each handler to the next, from the annual-user-open handler
 * through the danmu handler. handle starts every request at the head, and how far it travels
 * depends on each handler's handleRequest. handleFloat goes straight to the float handler, which
 * is linked to nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.chain

import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.HandlerAnnualUserOpenAnim
import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.HandlerAuction
import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.HandlerBreakWhite
import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.HandlerDanmu
import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.HandlerEnter
import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.HandlerFloat
import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.HandlerForceVfx
import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.HandlerGift
import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.HandlerLiCheng
import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.HandlerRing
import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.HandlerUniActivity
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq

class AnimChain {
    /**
     * This is the only handler that init does not touch, so it is built on the first handleFloat
     * call. NONE skips locking, so that first access must not race across threads.
     */
    private val handlerFloat by lazy(LazyThreadSafetyMode.NONE) {
        HandlerFloat()
    }

    private val handlerAnnualUserOpenAnim by lazy(LazyThreadSafetyMode.NONE) {
        HandlerAnnualUserOpenAnim()
    }
    private val handlerForceVfx by lazy(LazyThreadSafetyMode.NONE) {
        HandlerForceVfx()
    }
    private val handlerHandlerBreakWhite by lazy(LazyThreadSafetyMode.NONE) {
        HandlerBreakWhite()
    }
    private val handlerUniActivity by lazy(LazyThreadSafetyMode.NONE) {
        HandlerUniActivity()
    }
    private val handlerRing by lazy(LazyThreadSafetyMode.NONE) {
        HandlerRing()
    }
    private val handlerLiCheng by lazy(LazyThreadSafetyMode.NONE) {
        HandlerLiCheng()
    }
    private val handlerAuction by lazy(LazyThreadSafetyMode.NONE) {
        HandlerAuction()
    }
    private val handlerGift by lazy(LazyThreadSafetyMode.NONE) {
        HandlerGift()
    }

    private val handlerEnter by lazy(LazyThreadSafetyMode.NONE) {
        HandlerEnter()
    }

    private val handlerDanmu by lazy(LazyThreadSafetyMode.NONE) {
        HandlerDanmu()
    }

    fun release() {

    }

    /**
     * This block must stay below the handler properties, because initializers run in declaration
     * order and reading a lazy delegate before its declaration has run fails. Touching each chain
     * handler here builds all ten during construction, so their lazy wrappers defer nothing.
     */
    init {
        handlerAnnualUserOpenAnim.setNextHandler(handlerForceVfx)
        handlerForceVfx.setNextHandler(handlerHandlerBreakWhite)
        handlerHandlerBreakWhite.setNextHandler(handlerUniActivity)
        handlerUniActivity.setNextHandler(handlerRing)
        handlerRing.setNextHandler(handlerLiCheng)
        handlerLiCheng.setNextHandler(handlerAuction)
        handlerAuction.setNextHandler(handlerGift)
        handlerGift.setNextHandler(handlerEnter)
        handlerEnter.setNextHandler(handlerDanmu)
    }

    /**
     * This is the entry point for every chained request, and the caller never picks a handler.
     */
    fun handle(req: AbsAnimReq) {
        handlerAnnualUserOpenAnim.handleRequest(req)
    }

    fun handleFloat(req: AbsAnimReq) {
        handlerFloat.handleRequest(req)
    }
}
