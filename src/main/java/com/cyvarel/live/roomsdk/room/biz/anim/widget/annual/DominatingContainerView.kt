/*
 * A frame layout that hands super-chat items to a DominatingQueueHelper built with this view. The
 * helper is created lazily on first use, so even an early release() constructs it.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.annual

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cyvarel.live.roomsdk.bean.room.annual.SuperChatItem

class DominatingContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val queueHelper by lazy {
        DominatingQueueHelper(this)
    }

    fun enqueueDominating(msg: SuperChatItem) {
        queueHelper.enqueue(msg)
    }

    fun clearQueue() {
        queueHelper.clear()
    }

    fun release() {
        queueHelper.release()
    }
}
