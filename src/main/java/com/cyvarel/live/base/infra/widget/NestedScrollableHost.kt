/*
 * Lets a scrolling child and an enclosing ViewPager2 on the same axis share a gesture. On each
 * intercepted event, handle finds the nearest ViewPager2 ancestor and checks whether the first
 * child can scroll along the pager's axis. It then grants or withholds the ancestors' right to
 * intercept. Touch down blocks the ancestors. Each move past touch slop decides again from the
 * drag's axis and direction.
 */
package com.cyvarel.live.base.infra.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue

/**
 * Wraps a scrolling child inside a ViewPager2 that scrolls the same way: while the child can still
 * scroll in the drag's direction it keeps the gesture, otherwise the pager takes it.
 */
class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Distance the finger must travel before a move counts as a drag. Below it, the block set on
     * touch down stays.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    /**
     * The ancestor chain is walked on every call, so a null result leaves handle doing nothing.
     */
    private val parentPager: ViewPager2?
        get() {
            var v = parent as? View
            while (v != null && v !is ViewPager2) v = v.parent as? View
            return v as? ViewPager2
        }

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handle(e)
        // Returns the default result, so the host only changes its ancestors' permission and never
        // keeps the gesture itself.
        return super.onInterceptTouchEvent(e)
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The direction is the opposite sign of the finger's travel. For example, dx = -40 (finger
        // moving left) gives direction 1, asking whether the child can scroll further right.
        val direction = -delta.toInt().coerceIn(-1, 1)
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            else -> child?.canScrollVertically(direction) ?: false
        }
    }

    private fun handle(e: MotionEvent) {
        val orientation = parentPager?.orientation ?: return
        // A child that cannot scroll either way along the pager's axis is left alone, so the pager
        // behaves as if the host were not there.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) return
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                // This request travels up to every ancestor, including the pager, so none can take
                // the gesture before its direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - startX
                val dy = e.y - startY
                val horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                val along = if (horizontal) dx.absoluteValue else dy.absoluteValue
                val across = if (horizontal) dy.absoluteValue else dx.absoluteValue
                if (along > touchSlop || across > touchSlop) {
                    if (across > along) {
                        // A drag across the pager's direction is neither ours nor the pager's.
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // The ancestors stay blocked while the child can still scroll in the
                        // drag's direction; once the child hits its end, the pager may take over.
                        parent.requestDisallowInterceptTouchEvent(canChildScroll(orientation, if (horizontal) dx else dy))
                    }
                }
            }
        }
    }
}
