/*
 * Draws a blinking caret as a filled bar along the right edge of a TextView. A Runnable on
 * UiHandler reposts itself every 500 ms and flips visibility on each tick, and onDraw paints the
 * bar only while it is visible. The loop starts in init, stops on detach, and restarts on reattach
 * through hasStartCursor.
 */
package com.cyvarel.live.roomsdk.room.infra.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.TextView
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.base.infra.util.ui.getDp

class CursorTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs) {

    private val paint = Paint()
    private var mCursorVisibility = false
    private var rectF = RectF()
    /**
     * Inset from the top and bottom in pixels, so the bar spans from cursorPadding down to height
     * minus cursorPadding.
     */
    internal var cursorPadding = 0.getDp().toFloat()
    private var cursorWidth = 2.getDp()

    // Toggles the cursor on each tick and schedules the next blink
    private val runnable = Runnable {
        drawCursor()
        mCursorVisibility = !mCursorVisibility
    }

    private var hasStartCursor = false

    fun setCursorPadding(cursorPadding: Float) {
        this.cursorPadding = cursorPadding
    }

    init {
        paint.color = Color.BLACK
        hasStartCursor = true
        drawCursor()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawCursor(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!hasStartCursor) {
            hasStartCursor = true
            drawCursor()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopDrawCursor()
    }

    /**
     * The bar is cursorWidth pixels wide and ends at the view's right edge, so with width 100 and
     * cursorWidth 4 it covers x from 96 to 100.
     */
    private fun drawCursor(canvas: Canvas?) {
        if (mCursorVisibility) {
            rectF.left = (width - cursorWidth).toFloat()
            rectF.top = cursorPadding
            rectF.right = width.toFloat()
            rectF.bottom = (height - cursorPadding)
            canvas?.drawRect(rectF, paint)
        }
    }

    /**
     * Reposting here keeps the blink loop running, and once the loop is stopped this call only
     * clears the pending tick.
     */
    private fun drawCursor() {
        if (!hasStartCursor) {
            UiHandler.removeCallbacks(runnable)
            return
        }
        UiHandler.postActionDelay(500, runnable)
        invalidate()
    }

    /**
     * Hides the cursor now and removes any pending tick, ending the loop immediately.
     */
    private fun stopDrawCursor() {
        UiHandler.removeCallbacks(runnable)
        mCursorVisibility = false
        hasStartCursor = false
        invalidate()
    }
}
