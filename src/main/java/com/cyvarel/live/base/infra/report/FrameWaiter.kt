package com.cyvarel.live.base.infra.report

import android.app.Activity

/**
 * Notified of each activity a manager is asked for, before its first frame may have been drawn.
 */
internal interface FrameWaiter {
    fun registerSelf(activity: Activity?)
}

/**
 * Glide keeps hardware bitmaps blocked until a GL context may exist; this lifts the block once an
 * activity has drawn its first frame.
 */
internal class FirstFrameWaiter : FrameWaiter {
    @Volatile
    private var unblocked = false

    override fun registerSelf(activity: Activity?) {
        if (unblocked || activity == null) return
        val decor = activity.window?.decorView ?: return
        decor.post {
            if (!unblocked) {
                unblocked = true
                com.bumptech.glide.load.resource.bitmap.HardwareConfigState.getInstance().unblockHardwareBitmaps()
            }
        }
    }
}

/**
 * Used where hardware bitmaps are not blocked: nothing to wait for.
 */
internal class DoNothingFirstFrameWaiter : FrameWaiter {
    override fun registerSelf(activity: Activity?) {}
}
