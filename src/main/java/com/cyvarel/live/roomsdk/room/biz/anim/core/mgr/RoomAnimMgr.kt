/*
 * Owns one animation chain and a main-looper handler that turns posted messages into chain work.
 * Each message's what code picks an action: wake the dispatcher normally or with priority, or take
 * an AbsAnimReq from obj, mark its AnimMsg as before-playing and pass it to animChain.handle or
 * handleFloat. A further code carries an AnimMsg and marks it play-ended, but only while the
 * dispatcher's head is a danmu request. All of this runs on the main thread because the handler is
 * bound to the main looper.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.mgr

import android.os.Looper
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch
import com.cyvarel.live.roomsdk.room.biz.anim.core.chain.AnimChain
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AnimMsg
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.ReqFloat
import com.cyvarel.live.roomsdk.room.biz.anim.core.util.RoomAnimConstant
import com.cyvarel.live.util.android.WeakHandler
import com.cyvarel.live.util.log.HyLog

class RoomAnimMgr {
    /**
     * Shared by both request paths: p requests go through handle and n requests through
     * handleFloat.
     */
    val animChain = AnimChain()

    /**
     * Built on first access with no locking, and always bound to the main looper whatever thread
     * touches it first.
     */
    val handler: WeakHandler by lazy(LazyThreadSafetyMode.NONE) {
        WeakHandler(Looper.getMainLooper()) {
            when (it.what) {
                    664 -> {
                        //唤醒动画链
                        RoomAnimDispatch.wake()
                    }

                    665 -> {
                        //优先唤醒
                        RoomAnimDispatch.wakePriority()
                    }

                    666 -> {
                        //p 流程
                        val req = it.obj as? AbsAnimReq
                        RoomAnimDispatch.printLog("↱ start p process, ${RoomAnimConstant.getTimestampIdentifyDesc(req)}", req)
                        HyLog.i(
                            "animHandler",
                            "giftTrace stage[handlerStartP], req[${RoomAnimDispatch.animReqTraceDesc(req)}]",
                            true,
                        )
                        // A null or wrongly typed obj is still logged above but never reaches the
                        // chain.
                        if (req != null) {
                            RoomAnimConstant.markAnimBeforePlaying(req.msg)
                            animChain.handle(req)
                        }
                    }

                    667 -> {
                        //n 流程
                        val req = it.obj as? AbsAnimReq
                        // A float that RoomAnimDispatch will not prepare is dropped before logging
                        // or marking, and the message still counts as handled.
                        if (req is ReqFloat && !RoomAnimDispatch.canPrepareFloat(req)) {
                            return@WeakHandler true
                        }
                        RoomAnimDispatch.printLog("↱ start n process, ${RoomAnimConstant.getTimestampIdentifyDesc(req)}", req)
                        HyLog.i(
                            "animHandler",
                            "giftTrace stage[handlerStartN], req[${RoomAnimDispatch.animReqTraceDesc(req)}]",
                            true,
                        )
                        if (req != null) {
                            RoomAnimConstant.markAnimBeforePlaying(req.msg)
                            animChain.handleFloat(req)
                        }
                    }

                    668 -> {
                        val anyMsg = it.obj as? AnimMsg
                        // Without a danmu request at the dispatcher's head, the end mark is
                        // skipped.
                        if (anyMsg != null && RoomAnimDispatch.checkHeadIsDanmuReq()) {
                            HyLog.d("animHandler", "try poll next danmu msg", true)
                            RoomAnimConstant.markAnimPlayEnd(anyMsg)
                        }
                    }

                }
                // Every code, unknown ones included, is reported as handled.
                return@WeakHandler true
            }
        }
}
