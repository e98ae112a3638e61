package com.cyvarel.live.roomsdk.room.biz.ktv.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The KTV tone level: a row of segments, lit up to the current pitch step. Steps run from
 * MIN_STEP (tone -12) to MAX_STEP (tone +12), two semitones a step, with the original tone at 5;
 * currentPitchPlus/Minus move one step and stop at the ends.
 */
class CustomVolumeSeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var currentPitch = DEFAULT_STEP
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setCurrentPitch(pitch: Int) {
        currentPitch = pitch.coerceIn(MIN_STEP, MAX_STEP)
        invalidate()
    }

    fun currentPitchPlus() = setCurrentPitch(currentPitch + 1)

    fun currentPitchMinus() = setCurrentPitch(currentPitch - 1)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = MAX_STEP - MIN_STEP + 1
        val gap = 2 * resources.displayMetrics.density
        val segment = (width - gap * (count - 1)) / count
        for (i in 0 until count) {
            val step = MIN_STEP + i
            paint.color = if (step <= currentPitch) Color.WHITE else 0x33FFFFFF
            val left = i * (segment + gap)
            rect.set(left, 0f, left + segment, height.toFloat())
            canvas.drawRoundRect(rect, segment / 2, segment / 2, paint)
        }
    }

    private companion object {
        const val MIN_STEP = -1
        const val MAX_STEP = 11
        const val DEFAULT_STEP = 5
    }
}
