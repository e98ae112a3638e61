/*
 * Draws a range of text as a badge: a translucent teal rounded rectangle behind teal text. getSize
 * measures the range and stores the width in size. draw reuses that stored width for the
 * rectangle, so it depends on the latest getSize call.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.xl.basic.coreutils.android.DimensionUtil

class AtNameSpan : ReplacementSpan() {
    private var bgRect = RectF()
    private val radius = DimensionUtil.dip2px(4f)
    private val padding = DimensionUtil.dip2px(2f)
    /**
     * Width shared from getSize to draw; it stays 0 until the first measurement.
     */
    private var size = 0
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        if (text == null || text.isEmpty()) {
            return 0
        }
        // radius also serves as the horizontal inset. For example, text 50px wide with radius 8px
        // gives 50 + 2*8 = 66.
        size = (paint.measureText(text, start, end) + 2 * radius).toInt()
        return size
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (text == null || text.isEmpty()) {
            return
        }
        paint.color = Color.parseColor("#3302E8D6")
        paint.isAntiAlias = true
        // ascent is negative, so the box spans from padding above the ascent to padding below the
        // descent around baseline y.
        bgRect = RectF(
            x,
            y + paint.ascent() - padding,
            x + size,
            y + paint.descent() + padding
        )
        canvas.drawRoundRect(bgRect, radius.toFloat(), radius.toFloat(), paint)
        paint.color = Color.parseColor("#02E8D6")
        // Starting at x + radius leaves an equal radius-wide margin on both sides of the text.
        canvas.drawText(text, start, end, x + radius, y.toFloat(), paint)
    }
}
