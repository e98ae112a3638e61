/*
 * Remembers where a touch began and judges whether later motion counts as a horizontal swipe, so
 * onDown must run on each down event before isHorizontalSwipe is asked; reset clears the stored
 * origin to zero.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail.gesture

import android.view.MotionEvent
import kotlin.math.abs
import kotlin.math.max

class HeartMatchProfileGestureCoordinator(
    private val touchSlop: Float,
) {

    private var downX = 0f
    private var downY = 0f

    fun onDown(event: MotionEvent) {
        downX = event.x
        downY = event.y
    }

    fun reset() {
        downX = 0f
        downY = 0f
    }

    fun isHorizontalSwipe(event: MotionEvent): Boolean {
        return isHorizontalSwipe(event, touchSlop)
    }

    // Horizontal when X movement dominates and reaches the larger of touch slop and minDistance.
    fun isHorizontalSwipe(event: MotionEvent, minDistance: Float): Boolean {
        val deltaX = event.x - downX
        val deltaY = event.y - downY
        val threshold = max(touchSlop, minDistance)
        // Equal movement on both axes is not horizontal: deltaX 12, deltaY 12 fails. With slop 8
        // and minDistance 20, deltaX 15 still fails.
        return abs(deltaX) > abs(deltaY) && abs(deltaX) >= threshold
    }
}
