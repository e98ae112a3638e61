/*
 * Shows super-chat items one at a time. enqueue drops an item whose msg_id matches the one on
 * screen or one still waiting, appends the rest, and starts showNext if nothing is showing.
 * showNext builds a DominatingView inside a lazily added FrameLayout and slides it in from
 * off-screen. When the slide-in ends, scheduleStay posts stayRunnable after the item's stay time.
 * stayRunnable slides the view out, removes and destroys it, resets the shared current-item state
 * and calls showNext again, so each exit drives the next entry. release cancels the animations and
 * the pending stay, then removes the overlay.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.annual

import android.animation.ObjectAnimator
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.room.annual.SuperChatItem

/**
 * 霸屏队列管理器：维护顺序、统一动画（滑入→停留→滑出），一次只显示一条
 */
class DominatingQueueHelper(private val container: ViewGroup) {

    /**
     * Items waiting to show, in arrival order; showNext takes them from the front.
     */
    private val pendingQueue = ArrayDeque<SuperChatItem>()
    /**
     * True from when showNext takes an item until the queue is found empty; while true, enqueue
     * only appends.
     */
    private var isShowing = false
    private var currentView: DominatingView? = null
    /**
     * The item on screen, kept so enqueue can skip a repeat of its msg_id.
     */
    private var currentItem: SuperChatItem? = null
    private var dominatingContainer: FrameLayout? = null
    private var enterAnim: ObjectAnimator? = null
    private var exitAnim: ObjectAnimator? = null

    /**
     * The off-screen offset is one full screen width, e.g. a 1080 px screen gives a start of 1080
     * and an end of -1080.
     */
    private val startPos = UIUtil.getScreenWidth().toFloat()
    private val endPos = -startPos

    companion object {
        /** 默认停留时间（秒），未设置 expireTime 时使用 */
        private const val DEFAULT_STAY_SEC = 120L
        private const val IN_DURATION_MS = 400L
        private const val OUT_DURATION_MS = 400L
    }

    /**
     * Runs on the container's handler once the stay time passes; it does nothing if release has
     * already cleared the view or the overlay.
     */
    private val stayRunnable = Runnable {
        val item = currentView ?: return@Runnable
        val dc = dominatingContainer ?: return@Runnable
        // In RTL the view leaves toward positive X (the negated end, one screen width), mirroring
        // its entry from negative X.
        exitAnim = if (RtlUtils.isRtl()) {
            ObjectAnimator.ofFloat(item, "translationX", 0f, -endPos)
        } else {
            ObjectAnimator.ofFloat(item, "translationX", 0f, endPos)
        }.apply {
            duration = OUT_DURATION_MS
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                // Resetting state and calling showNext here chains the queue, so the next item
                // starts only after this one has fully left.
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    dc.removeView(item)
                    item.destroy()
                    currentView = null
                    currentItem = null
                    isShowing = false
                    showNext()
                }
                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
        }
        exitAnim?.start()
    }

    /** 入队一条超级聊天消息，按顺序展示 */
    fun enqueue(msg: SuperChatItem) {
        val msgId = msg.msg_id
        if (msgId != null) {
            // Items with a null msg_id are never treated as duplicates.
            if (currentItem?.msg_id == msgId) return
            if (pendingQueue.any { it.msg_id == msgId }) return
        }
        pendingQueue.addLast(msg)
        // If an item is already on screen, this one waits until that item's exit animation ends.
        if (!isShowing) showNext()
    }

    /** 清空队列 */
    fun clear() {
        pendingQueue.clear()
    }

    /** 释放资源 */
    fun release() {
        isShowing = false
        clear()
        // Animator.cancel() also runs onAnimationEnd, so a cancelled exit calls showNext, which
        // finds the queue already cleared. A cancelled entry posts stayRunnable, which the
        // removeCallbacks that follows then drops.
        enterAnim?.cancel()
        exitAnim?.cancel()
        enterAnim = null
        exitAnim = null
        container.removeCallbacks(stayRunnable)
        currentView?.destroy()
        dominatingContainer?.removeAllViews()
        dominatingContainer?.let { container.removeView(it) }
        currentView = null
        currentItem = null
        dominatingContainer = null
        clear()
    }

    private fun getOrCreateContainer(): FrameLayout {
        // Builds the overlay once, full width and content height, adds it to container, and reuses
        // it for every item until release drops it.
        return dominatingContainer ?: run {
            val ctx = container.context
            FrameLayout(ctx).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dominatingContainer = this
                container.addView(this)
            }
        }
    }

    private fun showNext() {
        // When the queue is empty, mark the helper idle so the next enqueue starts showing again.
        val msg = pendingQueue.removeFirstOrNull() ?: run {
            isShowing = false
            return
        }
        isShowing = true

        val dc = getOrCreateContainer()
        val ctx = container.context
        val view = DominatingView(ctx).apply {
            fillData(msg)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            alpha = 1f
            // Starts one screen width off to the right (LTR) or left (RTL), matching the first
            // value of the entry animation below.
            translationX = if (RtlUtils.isRtl()) -startPos else startPos
        }
        dc.addView(view)
        currentView = view
        currentItem = msg

        enterAnim = if (RtlUtils.isRtl()) {
            ObjectAnimator.ofFloat(view, "translationX", -startPos, 0f)
        } else {
            ObjectAnimator.ofFloat(view, "translationX", startPos, 0f)
        }.apply {
            duration = IN_DURATION_MS
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                // The stay timer starts only once the view has fully slid in.
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    scheduleStay(msg)
                }
                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
        }
        enterAnim?.start()
    }

    private fun scheduleStay(msg: SuperChatItem) {
        // expire_time is in seconds. Null uses 120, and values below 1 become 1, e.g. 0 gives a
        // 1000 ms stay and null gives 120000 ms.
        val secs = (msg.expire_time ?: DEFAULT_STAY_SEC).coerceAtLeast(1L)
        val delayMs = secs * 1000L
        container.postDelayed(stayRunnable, delayMs)
    }
}
