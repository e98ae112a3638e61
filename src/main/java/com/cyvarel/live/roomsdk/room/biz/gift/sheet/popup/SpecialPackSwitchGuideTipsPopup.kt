/*
 * Attached tip bubble with optional text that closes itself after a delay, on a tap on its content
 * or, if asked, on a tap on the whole bubble. The auto-close goes through one handler on the main
 * looper and one shared Runnable, and every dismiss or detach cancels it, so a stale task cannot
 * fire later.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.room.RoomResources

class SpecialPackSwitchGuideTipsPopup(
    context: Context,
    private val message: String? = null,
    private val visibleDurationMillis: Long? = null,
    private val dismissOnBubbleClick: Boolean = false
) : AttachPopupView(context) {

    private val dismissHandler by lazyFast { Handler(Looper.getMainLooper()) }

    /**
     * A single Runnable instance is kept so that removeCallbacks can find and cancel exactly the
     * task that was posted.
     */
    private val dismissTask = Runnable { dismiss() }

    override fun getImplLayoutId(): Int {
        return RoomResources.layout.xlvs_hy_sheet_special_pack_switch_guide_tips
    }

    override fun onCreate() {
        super.onCreate()
        if (message != null) {
            findViewById<TextView>(RoomResources.id.tv_title).text = message
        }
        findViewById<View>(RoomResources.id.cl_content).setOnClickListener {
            dismiss()
        }
        if (dismissOnBubbleClick) {
            popupImplView.setOnClickListener {
                dismiss()
            }
        }
        // With no duration given, a 3000 ms timer starts already in onCreate; with a duration, it
        // starts in onShow instead.
        if (visibleDurationMillis == null) {
            scheduleDismiss(3000L)
        }
    }

    override fun onShow() {
        super.onShow()
        visibleDurationMillis?.let(::scheduleDismiss)
    }

    override fun beforeDismiss() {
        // Cancelling here stops the pending task from calling dismiss a second time on a bubble
        // that is already closing.
        dismissHandler.removeCallbacks(dismissTask)
        super.beforeDismiss()
    }

    override fun onDetachedFromWindow() {
        dismissHandler.removeCallbacks(dismissTask)
        super.onDetachedFromWindow()
    }

    private fun scheduleDismiss(delayMillis: Long) {
        // Removing first keeps at most one pending dismiss, so a second call restarts the timer
        // instead of adding another.
        dismissHandler.removeCallbacks(dismissTask)
        dismissHandler.postDelayed(dismissTask, delayMillis)
    }
}
