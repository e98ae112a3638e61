/*
 * Single-line text view that draws its own horizontal marquee, but only when the measured text is
 * wider than the space between the compound paddings. Attach, visibility, width, layout and text
 * changes each post restartRunnable. That runnable rebuilds an endlessly repeating ValueAnimator,
 * which writes marqueeOffsetPx and invalidates. onDraw then draws the text twice, the second copy
 * one text width plus a gap behind the first, so the scroll wraps. The speed comes from a
 * dp-per-second preset, and the measured width is cached against the paint settings.
 */
package com.cyvarel.live.base.biz.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.cyvarel.live.roomsdk.base.R_2
import kotlin.math.roundToLong

class AdjustableMarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * attrValue is the integer read from the marqueeSpeedLevel XML attribute; fromAttrValue maps
     * any unknown value to NORMAL.
     */
    enum class MarqueeSpeedLevel(val attrValue: Int, val dpPerSecond: Float) {

        VERY_SLOW(attrValue = 0, dpPerSecond = 24f),
        SLOW(attrValue = 1, dpPerSecond = 40f),
        NORMAL(attrValue = 2, dpPerSecond = 56f),
        FAST(attrValue = 3, dpPerSecond = 72f),
        VERY_FAST(attrValue = 4, dpPerSecond = 96f);

        companion object {
            fun fromAttrValue(value: Int): MarqueeSpeedLevel =
                entries.firstOrNull { it.attrValue == value } ?: NORMAL
        }
    }

    companion object {
        /**
         * Keeps the move duration positive even when a tiny travel distance rounds to 0 ms.
         */
        private const val MIN_DURATION_MS = 1L
        private const val DEFAULT_START_DELAY_MS = 300L
        private const val DEFAULT_REPEAT_PAUSE_MS = 300L
        private const val DEFAULT_GAP_DP = 24f
    }

    /**
     * The cached width stays valid only while all five fields match; a null typeface hashes as 0.
     */
    private data class TextWidthCacheKey(
        val text: String,
        val textSize: Float,
        val typefaceHash: Int,
        val letterSpacing: Float,
        val textScaleX: Float,
    )

    private var marqueeSpeedLevel: MarqueeSpeedLevel = MarqueeSpeedLevel.NORMAL
    private var marqueeAnimator: ValueAnimator? = null
    /**
     * Runs from 0 to travelDistance and shifts both drawn copies left by this many pixels.
     */
    private var marqueeOffsetPx: Float = 0f
    private var cachedTextWidthPx: Float = 0f
    private var cachedTextWidthKey: TextWidthCacheKey? = null
    /**
     * A single instance lets removeCallbacks cancel a pending restart, so several requests in one
     * frame collapse into one restart.
     */
    private val restartRunnable: Runnable = Runnable { restartMarqueeIfNeeded() }

    private val gapPx: Float
        get() = dpToPx(DEFAULT_GAP_DP)

    /**
     * Example: NORMAL is 56 dp at density 3, giving 168 px/s; the floor of 1 px/s prevents
     * division by zero below.
     */
    private val speedPxPerSecond: Float
        get() = dpToPx(marqueeSpeedLevel.dpPerSecond).coerceAtLeast(1f)

    init {
        // Forced single line, because onDraw draws the whole string on one baseline.
        isSingleLine = true
        attrs?.let {
            context.obtainStyledAttributes(it, R_2.styleable.AdjustableMarqueeTextView).apply {
                marqueeSpeedLevel = MarqueeSpeedLevel.fromAttrValue(
                    value = getInt(
                        R_2.styleable.AdjustableMarqueeTextView_marqueeSpeedLevel,
                        MarqueeSpeedLevel.NORMAL.attrValue
                    )
                )
            }.recycle()
        }
    }

    fun setMarqueeSpeedLevel(level: MarqueeSpeedLevel) {
        if (marqueeSpeedLevel == level) {
            return
        }
        marqueeSpeedLevel = level
        requestMarqueeUpdate()
    }

    fun restartMarqueeIfNeeded() {
        removeCallbacks(restartRunnable)

        // If any start condition fails, the offset is reset so the text draws unscrolled again.
        if (!canStartMarquee()) {
            stopMarquee(resetOffset = true)
            return
        }

        val textWidth = rawTextWidthPx()
        val travelDistance = textWidth + gapPx
        // Any running animator is cancelled before a new one is built, so two animators never
        // write the offset at once.
        stopMarquee(resetOffset = true)
        // Worked example: 400 px of text plus a 72 px gap (24 dp at density 3) gives 472 px; at
        // 168 px/s that is 2809.5 ms, rounded to 2810, so the total is 3110 and moveFraction is
        // about 0.904.
        val moveDuration = (travelDistance / speedPxPerSecond * 1000L)
            .roundToLong()
            .coerceAtLeast(MIN_DURATION_MS)
        val totalDuration = moveDuration + DEFAULT_REPEAT_PAUSE_MS
        val moveFraction = moveDuration.toFloat() / totalDuration.toFloat()

        marqueeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = totalDuration
            interpolator = LinearInterpolator()
            // ValueAnimator applies startDelay only before the first cycle, not before each
            // repeat.
            startDelay = DEFAULT_START_DELAY_MS
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animator ->
                val fraction = animator.animatedFraction
                // The offset holds at the full distance for the pause at the end of each cycle.
                marqueeOffsetPx = if (fraction >= moveFraction) {
                    travelDistance
                } else {
                    // At full travel the second copy sits exactly at viewportLeft, where the first
                    // began, so the jump back to 0 on repeat is not visible.
                    travelDistance * (fraction / moveFraction)
                }
                invalidate()
            }
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        requestMarqueeUpdate()
    }

    override fun onDetachedFromWindow() {
        // Cancels the pending restart and the animator so neither keeps running after the view
        // leaves the window.
        removeCallbacks(restartRunnable)
        stopMarquee(resetOffset = true)
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This callback also fires for ancestor changes; only the view's own visibility triggers
        // an update here.
        if (changedView === this) {
            requestMarqueeUpdate()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        requestMarqueeUpdate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only width affects whether the text overflows, so a change in height alone is ignored.
        if (w != oldw) {
            requestMarqueeUpdate()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            requestMarqueeUpdate()
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        invalidateCachedTextWidth()
        requestMarqueeUpdate()
    }

    override fun onDraw(canvas: Canvas) {
        val content = text?.toString().orEmpty()
        // Empty or fitting text uses the normal TextView drawing.
        if (content.isEmpty() || !isTextOverflowing()) {
            super.onDraw(canvas)
            return
        }

        // The viewport excludes compound drawables and padding, and the clip keeps both copies
        // inside it.
        val viewportLeft = compoundPaddingLeft
        val viewportRight = width - compoundPaddingRight
        canvas.save()
        canvas.clipRect(viewportLeft, paddingTop, viewportRight, height - paddingBottom)

        val paint = this.paint
        // drawText bypasses TextView's own drawing, so the current text colour must be set on the
        // paint by hand.
        paint.color = currentTextColor

        val textWidth = rawTextWidthPx()
        val firstX = viewportLeft - marqueeOffsetPx
        val secondX = firstX + textWidth + gapPx
        val textY = baseline.toFloat()

        canvas.drawText(content, firstX, textY, paint)
        canvas.drawText(content, secondX, textY, paint)

        canvas.restore()
    }

    private fun requestMarqueeUpdate() {
        removeCallbacks(restartRunnable)
        // Posting defers the restart until after the current layout pass, so width and the
        // paddings are settled when it is checked.
        post(restartRunnable)
    }

    private fun canStartMarquee(): Boolean {
        val attached = ViewCompat.isAttachedToWindow(this)
        val visible = visibility == VISIBLE
        val windowVisible = windowVisibility == VISIBLE
        val hasText = !text.isNullOrEmpty()
        val overflowing = isTextOverflowing()
        // All five must hold; detached, hidden or fitting text keeps the marquee stopped.
        return attached && visible && windowVisible && hasText && overflowing
    }

    private fun isTextOverflowing(): Boolean {
        val availableWidth = width - compoundPaddingLeft - compoundPaddingRight
        // Before layout the width is 0 or negative, which counts as not overflowing.
        return availableWidth > 0 && rawTextWidthPx() > availableWidth
    }

    private fun rawTextWidthPx(): Float {
        val cacheKey = buildTextWidthCacheKey()
        if (cachedTextWidthKey == cacheKey) {
            return cachedTextWidthPx
        }
        // Measures only on a cache miss and stores the result with its key.
        val width = paint.measureText(cacheKey.text)
        cachedTextWidthKey = cacheKey
        cachedTextWidthPx = width
        return width
    }

    private fun stopMarquee(resetOffset: Boolean) {
        marqueeAnimator?.cancel()
        marqueeAnimator = null
        if (resetOffset) {
            marqueeOffsetPx = 0f
            invalidate()
        }
    }

    private fun buildTextWidthCacheKey(): TextWidthCacheKey {
        return TextWidthCacheKey(
            text = text?.toString().orEmpty(),
            textSize = textSize,
            typefaceHash = typeface?.hashCode() ?: 0,
            letterSpacing = letterSpacing,
            textScaleX = textScaleX,
        )
    }

    private fun invalidateCachedTextWidth() {
        cachedTextWidthKey = null
        cachedTextWidthPx = 0f
    }

    private fun dpToPx(dp: Float): Float {
        // Example: 24 dp at density 2.75 gives 66 px.
        return dp * resources.displayMetrics.density
    }
}
