/*
 * Base FrameLayout for room animations that records the current request and its message, logs
 * under the "animHandler" tag and leaves release to subclasses.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AnimMsg
import com.cyvarel.live.roomsdk.room.biz.anim.core.util.RoomAnimConstant
import com.cyvarel.live.util.log.HyLog

abstract class AbsAnimView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var curAnimReq: AbsAnimReq? = null
    var curAnimMsg: AnimMsg? = null

    abstract fun release()

    /**
     * Ignores classSimpleName and animReq. When funName is given it is appended after a space and
     * other is dropped.
     */
    open fun printLog2(classSimpleName: String? = null, animReq: AbsAnimReq? = null, funName: String? = null, other: String? = null) {
        HyLog.d("animHandler", "${this::class.simpleName} ${RoomAnimConstant.getTimestampIdentifyDesc(curAnimReq)}${if (funName != null) " " else ""}${funName ?: if (other != null) " $other" else ""}", true)
    }

    open fun tryShow(req: AbsAnimReq) {
        curAnimReq = req
        curAnimMsg = req.msg
        // When the message's any is null, the message is marked as play-ended and the method
        // returns. A null msg also returns here, but nothing is marked.
        if (curAnimMsg?.any == null) {
            printLog2(other = "tryShow curAnimMsg.any is null")
            curAnimMsg?.let {
                RoomAnimConstant.markAnimPlayEnd(it)
            }
            return
        }

    }
}
