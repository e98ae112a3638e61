/*
 * Draws a round-capped arc that grows clockwise from twelve o'clock in proportion to a 0..1
 * fraction, and starts as a full ring. setProgressFraction stores the clamped value and requests a
 * redraw, onSizeChanged fits the arc bounds inside the padding, and onDraw sweeps 360 degrees
 * times the fraction.
 */
package com.cyvarel.live.roomsdk.common.biz.voicecard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.common.biz.R_2

/**
 * 声音卡录制进度圈。
 *
 * 默认显示一个完整的橙色圆环，按 [setProgressFraction] 绘制对应比例的圆弧。
 */
class VoiceCardRecordProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R_2.color.xlvs_auxiliary_orange)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = getDp(6).toFloat()
    }

    private val arcRect = RectF()
    /**
     * Starts at 1, so the ring stays full until a fraction is set.
     */
    private var progressFraction = 1f

    fun setProgressFraction(fraction: Float) {
        val clamped = fraction.coerceIn(0f, 1f)
        // An equal value skips invalidate, avoiding redundant redraws.
        if (clamped == progressFraction) return
        progressFraction = clamped
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insetting by half the stroke keeps the 6 dp stroke inside the view, so the path runs 3
        // dp in from the padding edge.
        val inset = arcPaint.strokeWidth / 2f
        arcRect.set(
            paddingLeft + inset,
            paddingTop + inset,
            w - paddingRight - inset,
            h - paddingBottom - inset
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progressFraction <= 0f) return
        // -90 degrees is the top; a fraction of 0.25 sweeps 90 degrees to three o'clock.
        canvas.drawArc(arcRect, -90f, 360f * progressFraction, false, arcPaint)
    }
}
