/*
 * Keeps a countdown label inside a fixed-width viewport and, when the text is wider than that
 * viewport, slides it back and forth at a steady speed. Layout-change listeners on the viewport,
 * the text and their parent row all funnel into one posted refresh. That refresh first settles the
 * viewport width and the text gravity over successive layout passes, and only then starts or stops
 * the animator. render and setActive feed the text and the on/off flag into the same refresh.
 */
package com.cyvarel.live.roomsdk.room.biz.countdown

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

internal class BannerCountdownMarquee(
    private val viewport: FrameLayout,
    private val text: TextView,
) {
    private val row = viewport.parent as LinearLayout
    private var animator: ObjectAnimator? = null
    private var active = false
    private var scrollDistance = 0
    /**
     * Coalesces bursts of layout callbacks so that only one refresh is posted at a time.
     */
    private var refreshPending = false
    private val refreshRunnable = Runnable {
        refreshPending = false
        refresh()
    }

    init {
        viewport.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> scheduleRefresh() }
        text.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> scheduleRefresh() }
        row.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> scheduleRefresh() }
    }

    fun render(value: String) {
        RoomGameCountdownCoordinator.renderText(text, value)
        if (value.isEmpty()) setActive(false)
        else refresh()
    }

    fun setActive(value: Boolean) {
        active = value
        if (!value) stopAnimation()
        refresh()
    }

    private fun scheduleRefresh() {
        if (!refreshPending) {
            refreshPending = true
            row.post(refreshRunnable)
        }
    }

    private fun refresh() {
        // Layout params must not change during a layout pass, so the work is deferred until after
        // the pass.
        if (row.isInLayout) {
            scheduleRefresh()
            return
        }
        if (row.width <= 0 || text.text.isEmpty()) {
            stopAnimation()
            return
        }

        val frame = viewport.layoutParams as LinearLayout.LayoutParams
        // This is the room left for the viewport after padding, the row's first child and the
        // viewport's margins, e.g. 300 - 10 - 10 - 80 - 4 - 4 = 192.
        val rowLimit = row.width - row.paddingStart - row.paddingEnd -
            row.getChildAt(0).measuredWidth - frame.marginStart - frame.marginEnd
        // The text's own fixed width is capped at that room; WRAP_CONTENT and MATCH_PARENT are
        // negative and give 0.
        val expectedWidth = text.layoutParams.width.coerceAtLeast(0).coerceAtMost(rowLimit.coerceAtLeast(0))
        // Each gate below changes one layout property and returns; the layout pass it triggers
        // fires a listener, which comes back here until every check passes.
        if (frame.width != expectedWidth || frame.weight != 0f) {
            frame.width = expectedWidth
            frame.weight = 0f
            viewport.layoutParams = frame
            stopAnimation()
            return
        }
        if (viewport.width != expectedWidth || text.width != text.layoutParams.width) {
            viewport.requestLayout()
            text.requestLayout()
            stopAnimation()
            return
        }

        // For example, a 250 px text in a 192 px viewport scrolls 58 px; gravity then switches to
        // START so the overflow begins at the left edge.
        val distance = (text.width - viewport.width).coerceAtLeast(0)
        val params = text.layoutParams as FrameLayout.LayoutParams
        val gravity = android.view.Gravity.CENTER_VERTICAL or
            if (distance > 0) Gravity.START else Gravity.CENTER_HORIZONTAL
        if (params.gravity != gravity) {
            params.gravity = gravity
            text.layoutParams = params
            stopAnimation()
            return
        }
        if (!active || text.text.isEmpty() || viewport.width <= 0 || distance == 0) {
            stopAnimation()
            return
        }
        if (animator != null && scrollDistance == distance) return

        animator?.cancel()
        scrollDistance = distance
        // At density 2 the speed is 36 px/s, so 58 px takes 1611 ms each way, never less than 1000
        // ms. REVERSE with INFINITE repeat makes the text sweep back and forth.
        val pixelsPerSecond = 18 * text.resources.displayMetrics.density
        animator = ObjectAnimator.ofFloat(text, View.TRANSLATION_X, 0f, -distance.toFloat()).apply {
            duration = (distance / pixelsPerSecond * 1000).toLong().coerceAtLeast(1000)
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    private fun stopAnimation() {
        animator?.cancel()
        animator = null
        // Puts the text back at its unscrolled position.
        text.translationX = 0f
        scrollDistance = 0
    }
}
