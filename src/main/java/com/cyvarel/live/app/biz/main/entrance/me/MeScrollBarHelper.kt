/*
 * Treats a HorizontalScrollView as two pages, the left edge and the right edge, and mirrors the
 * position on a two-dot CircleIndicator. setScrollBar styles the indicator and updates it on every
 * scroll change. After the finger lifts, it polls scrollX every 80 ms until the value stops
 * moving, then smooth-scrolls to the nearer edge. The touch listener, the snap runnable and the
 * scroll listener share local flags captured per call. setScrollBarVisible shows the indicator
 * only when the layout has more than four visible children.
 */
package com.cyvarel.live.app.biz.main.entrance.me

import com.cyvarel.live.app.R
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import androidx.core.content.ContextCompat
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator
import kotlin.math.max

object MeScrollBarHelper {

    /**
     * Positions below half the scroll range count as page 0, and the rest count as page 1.
     */
    private const val PAGE_COUNT = 2
    /**
     * A fling keeps changing scrollX, so the runnable reposts itself with this delay until two
     * polls in a row read the same value.
     */
    private const val IDLE_SNAP_DELAY_MS = 80L
    private const val INDICATOR_SIZE_DP = 5f
    private const val INDICATOR_SPACE_DP = 5f

    fun setScrollBar(
        scrollView: HorizontalScrollView?,
        indicator: CircleIndicator?,
    ) {
        // If either view is null, the method returns without styling anything or installing
        // listeners.
        if (scrollView == null || indicator == null) return

        setupIndicator(indicator)

        // These locals are captured by the runnable and both listeners, so each call to
        // setScrollBar gets its own independent state.
        var isTouching = false
        var shouldSnapAfterRelease = false
        var lastCheckedScrollX = scrollView.scrollX

        // Waits until the scroll position settles after release, then snaps to the nearest edge
        val snapRunnable = object : Runnable {
            override fun run() {
                // A run that was queued before a new touch, or after a cancel, exits here without
                // snapping.
                if (isTouching || !shouldSnapAfterRelease) return

                val currentScrollX = scrollView.scrollX
                // Example: at lift scrollX is 120, and the first poll reads 180, so the value is
                // recorded and the runnable reposts. The next poll also reads 180, so the view
                // snaps.
                if (currentScrollX != lastCheckedScrollX) {
                    lastCheckedScrollX = currentScrollX
                    scrollView.postDelayed(this, IDLE_SNAP_DELAY_MS)
                    return
                }

                shouldSnapAfterRelease = false
                snapToNearestEdge(scrollView, indicator)
            }
        }

        scrollView.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    isTouching = true
                    shouldSnapAfterRelease = false
                    // Dropping any pending snap keeps it from pulling against the finger during a
                    // new drag.
                    scrollView.removeCallbacks(snapRunnable)
                }
                MotionEvent.ACTION_UP -> {
                    isTouching = false
                    shouldSnapAfterRelease = true
                    // Sets the baseline for the first poll, so a still view snaps after one delay.
                    lastCheckedScrollX = scrollView.scrollX
                    scrollView.removeCallbacks(snapRunnable)
                    scrollView.postDelayed(snapRunnable, IDLE_SNAP_DELAY_MS)
                }
                MotionEvent.ACTION_CANCEL -> {
                    isTouching = false
                    shouldSnapAfterRelease = false
                    // A cancelled gesture does not trigger a snap.
                    scrollView.removeCallbacks(snapRunnable)
                }
            }
            // Returning false passes the event on to HorizontalScrollView, so normal dragging and
            // flinging still work.
            false
        }

        scrollView.setOnScrollChangeListener { _, scrollX, _, _, _ ->
            val maxScrollX = getMaxScrollX(scrollView)
            val currentPage = getCurrentPage(scrollX, maxScrollX)
            updateIndicator(indicator, currentPage)
        }

        // Posted so it runs after layout, when the widths are known. Before layout the range would
        // be 0, which always gives page 0.
        scrollView.post {
            val currentPage = getCurrentPage(scrollView.scrollX, getMaxScrollX(scrollView))
            updateIndicator(indicator, currentPage)
        }
    }

    fun setScrollBarVisible(linearLayout: FilletLinearLayout?, indicator: CircleIndicator?) {
        if (linearLayout == null) {
            indicator?.visibility = View.GONE
            return
        }
        indicator?.let {
            var visibleCount = 0
            for (index in 0 until linearLayout.childCount) {
                val child = linearLayout.getChildAt(index)
                if (child.visibility == View.VISIBLE) visibleCount++
            }
            // More than four visible children shows the dots, and four or fewer hides them.
            it.visibility = if (visibleCount > 4) View.VISIBLE else View.GONE
            // Re-applies the indicator's current position, clamped to 0..1.
            updateIndicator(it, it.indicatorConfig.currentPosition.coerceIn(0, PAGE_COUNT - 1))
        }
    }

    private fun setupIndicator(indicator: CircleIndicator) {
        val indicatorSizePx = UIUtil.dpToPx(INDICATOR_SIZE_DP)
        indicator.indicatorConfig
            .setNormalWidth(indicatorSizePx)
            .setSelectedWidth(indicatorSizePx)
            .setIndicatorSpace(UIUtil.dpToPx(INDICATOR_SPACE_DP))
            .setNormalColor(ContextCompat.getColor(indicator.context, R.color.white20))
            .setSelectedColor(ContextCompat.getColor(indicator.context, R.color.white))
        updateIndicator(indicator, 0)
    }

    private fun snapToNearestEdge(
        scrollView: HorizontalScrollView,
        indicator: CircleIndicator,
    ) {
        val maxScrollX = getMaxScrollX(scrollView)
        // If the content is no wider than the view, there is nothing to scroll, so the indicator
        // shows page 0.
        if (maxScrollX <= 0) {
            updateIndicator(indicator, 0)
            return
        }

        val currentScrollX = scrollView.scrollX
        val currentPage = getCurrentPage(currentScrollX, maxScrollX)
        // Example: with a max of 300 and scrollX at 160, the value is at or past 150, so the page
        // is 1 and the target is 300.
        val targetScrollX = if (currentPage == 0) 0 else maxScrollX
        updateIndicator(indicator, currentPage)

        if (currentScrollX != targetScrollX) {
            scrollView.smoothScrollTo(targetScrollX, 0)
        }
    }

    private fun getMaxScrollX(scrollView: HorizontalScrollView): Int {
        // Uses the width of the first child; a missing child counts as 0, which makes the range 0.
        val contentWidth = scrollView.getChildAt(0)?.width ?: 0
        return max(0, contentWidth - scrollView.width)
    }

    private fun updateIndicator(indicator: CircleIndicator, currentPage: Int) {
        // Clamping maps any page value to 0 or 1 before it reaches the indicator.
        indicator.onPageChanged(PAGE_COUNT, currentPage.coerceIn(0, PAGE_COUNT - 1))
    }

    private fun getCurrentPage(scrollX: Int, maxScrollX: Int): Int {
        return if (maxScrollX <= 0) {
            0
        } else {
            // A float half avoids integer truncation. Example: with a max of 301 the half is
            // 150.5, so a scrollX of 150 is page 0 and 151 is page 1.
            val half = maxScrollX / 2f
            if (scrollX >= half) 1 else 0
        }
    }
}
