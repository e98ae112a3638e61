/*
 * Turns a mostly horizontal drag into a single page request. Interception happens only while
 * canPage returns true; once a move is past the touch slop and clearly more horizontal than
 * vertical, the deck takes the gesture from its children and asks ancestors not to intercept. On
 * release it calls onPage if the drag travelled more than twice the slop, then hands interception
 * back to the parent.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import kotlin.math.abs

@SuppressLint("ViewConstructor")
internal class OrderCardDeckLayout(context: Context) : FrameLayout(context) {
    var canPage: () -> Boolean = { false }
    var onPage: (Boolean) -> Unit = {}
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var paging = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                paging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // With a slop of 8, dx 20 and dy 10 gives 20 > 15 and intercepts, while dy 14
                // gives 20 < 21 and does not.
                if (canPage() && abs(event.x - downX) > slop && abs(event.x - downX) > abs(event.y - downY) * 1.5f) {
                    paging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Until a page drag has been claimed, touches get the default FrameLayout handling.
        if (!paging) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_UP -> {
                val delta = event.x - downX
                // onPage gets true for a leftward swipe in left-to-right layouts and for a
                // rightward one in RTL; a release within twice the slop pages nowhere.
                if (abs(delta) > slop * 2) onPage(if (RtlUtils.isRtl()) delta > 0 else delta < 0)
                paging = false
                parent?.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                paging = false
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }
}
