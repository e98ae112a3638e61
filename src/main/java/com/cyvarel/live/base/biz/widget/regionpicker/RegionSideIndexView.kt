/*
 * Draws a vertical strip of letters and turns a finger's position on it into one letter, telling
 * callers about each newly touched letter and about the end of the touch. onDraw splits the padded
 * height into equal rows and stores the row height, which computeIndex reuses to map a touch y to
 * a row. currentIndex is shared by touch handling and drawing so the touched letter is
 * highlighted.
 */
package com.cyvarel.live.base.biz.widget.regionpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.cyvarel.live.roomsdk.base.R_2
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class RegionSideIndexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): View(context, attrs) {

    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = ContextCompat.getColor(context, R_2.color.text_secondary)
        textSize = context.resources.getDimension(R_2.dimen.region_side_index_text_size)
    }
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = ContextCompat.getColor(context, R_2.color.region_hot_selected_border)
        textSize = context.resources.getDimension(R_2.dimen.region_side_index_text_size)
    }

    private var letters: List<String> = emptyList()
    private var onLetterTouchListener: ((String) -> Unit)? = null
    /**
     * Only set in onDraw, so touches are mapped using the rows of the last draw.
     */
    private var itemHeight = 0f
    /**
     * -1 means no letter is highlighted.
     */
    private var currentIndex = -1

    fun setLetters(newLetters: List<String>) {
        letters = newLetters
        // Clearing the highlight keeps an old index from pointing into the new list, and the
        // layout request is needed because the measured height depends on the letter count.
        currentIndex = -1
        requestLayout()
        invalidate()
    }

    fun setOnLetterTouchListener(listener: (String) -> Unit) {
        onLetterTouchListener = listener
    }

    private var onTouchReleaseListener: (() -> Unit)? = null

    fun setOnTouchReleaseListener(listener: () -> Unit) {
        onTouchReleaseListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = (paddingLeft + paddingRight + normalPaint.measureText("W") + resources.getDimension(R_2.dimen.region_side_index_min_touch)).toInt()
        // Each letter gets one text size of height, and an empty list still reserves one row.
        val desiredHeight = (paddingTop + paddingBottom + normalPaint.textSize * max(letters.size, 1)).toInt()
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        val height = height - paddingTop - paddingBottom
        itemHeight = height.toFloat() / letters.size
        val centerX = width / 2f
        letters.forEachIndexed { index, letter ->
            val paint = if (index == currentIndex) highlightPaint else normalPaint
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down and centers the glyph in its row.
            val baseline = paddingTop + index * itemHeight + (itemHeight / 2) - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(letter, centerX, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false
        if (letters.isEmpty()) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val index = computeIndex(event.y)
                // The listener fires only when the finger enters a different row, so dragging
                // within one letter calls it once.
                if (index != currentIndex && index in letters.indices) {
                    currentIndex = index
                    onLetterTouchListener?.invoke(letters[index])
                    invalidate()
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                currentIndex = -1
                invalidate()
                onTouchReleaseListener?.invoke()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun computeIndex(touchY: Float): Int {
        val y = touchY - paddingTop
        // Example: with paddingTop 10 and itemHeight 20, touch y 75 gives 65 / 20 = 3.25, which is
        // row 3. Touches above or below the strip are clamped to the first or last letter.
        val index = floor(y / itemHeight).toInt()
        return min(max(index, 0), letters.size - 1)
    }
}
