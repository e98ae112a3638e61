/*
 * One looping linear animator moves a shared fraction from 0 to 1 every 2.4 seconds and asks for a
 * redraw on each frame. onDraw turns that fraction into three rings, each offset by a third of a
 * cycle. Rings are drawn only while the animator runs, so stopping or detaching leaves just the
 * plain layout.
 */
package com.cyvarel.live.base.biz.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout

/**
 * Layout that draws rings spreading out from its centre behind its children (e.g. around a record
 * button) while the ripple animation runs.
 */
class RippleBackground @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#66FF5A8C") }
    private var fraction = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = RIPPLE_DURATION_MS
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            fraction = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        // Layouts skip onDraw by default. Turning it on lets the rings paint beneath the children.
        setWillNotDraw(false)
    }

    fun startRippleAnimation() {
        if (!animator.isRunning) animator.start()
    }

    fun stopRippleAnimation() {
        animator.cancel()
        fraction = 0f
        invalidate()
    }

    fun isRippleAnimationRunning(): Boolean = animator.isRunning

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!animator.isRunning) return
        val maxRadius = minOf(width, height) / 2f
        for (i in 0 until RIPPLE_COUNT) {
            // Rings are spread evenly over the cycle; each fades as it grows.
            val f = (fraction + i.toFloat() / RIPPLE_COUNT) % 1f
            // Setting alpha replaces the alpha from the paint's colour. At f 0.5 a ring has alpha
            // 51 and radius 0.7 of maxRadius; at f 0.25, alpha 76 and radius 0.55.
            paint.alpha = ((1f - f) * 255 * 0.4f).toInt()
            canvas.drawCircle(width / 2f, height / 2f, maxRadius * (0.4f + 0.6f * f), paint)
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops redraw callbacks once the view leaves the window.
        // startRippleAnimation must be called again after the view is reattached.
        animator.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val RIPPLE_COUNT = 3
        private const val RIPPLE_DURATION_MS = 2400L
    }
}
