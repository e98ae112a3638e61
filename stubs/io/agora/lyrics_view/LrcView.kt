/*
 * Stand-in for the Agora lyrics view's LrcView (no registry serves the Agora lyrics view): draws
 * the line being sung at the time given to updateTime, highlighted in the middle, with the lines
 * before and after it above and below as room allows.
 */
package io.agora.lyrics_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import io.agora.lyrics_view.bean.LrcData

open class LrcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var lrcData: LrcData? = null
    private var timeMs = 0L

    private val normalPaint = textPaint(Color.WHITE and 0x99FFFFFF.toInt(), 14f)
    private val currentPaint = textPaint(Color.WHITE, 16f)

    private fun textPaint(color: Int, sp: Float) = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)
    }

    /** Clears the lyrics and the time. */
    fun reset() {
        lrcData = null
        timeMs = 0
        postInvalidate()
    }

    fun setLrcData(data: LrcData?) {
        lrcData = data
        postInvalidate()
    }

    /** Moves to the line sung at this time, in ms of the song. */
    fun updateTime(time: Long) {
        timeMs = time
        postInvalidate()
    }

    /** The index of the line sung at timeMs; -1 before the first line starts. */
    private fun currentLine(): Int = lrcData?.entrys?.indexOfLast { it.startTime <= timeMs } ?: -1

    override fun onDraw(canvas: Canvas) {
        val lines = lrcData?.entrys ?: return
        if (lines.isEmpty()) return
        val current = currentLine()
        val lineHeight = currentPaint.fontSpacing * 1.6f
        val centerY = height / 2f
        val x = width / 2f
        val usable = (width - paddingLeft - paddingRight).toFloat()
        val around = (height / 2f / lineHeight).toInt()
        // Before the first line, that line waits in the middle, not yet highlighted.
        val middle = if (current < 0) 0 else current
        for (i in (middle - around).coerceAtLeast(0)..(middle + around).coerceAtMost(lines.size - 1)) {
            val paint = if (i == current) currentPaint else normalPaint
            val text = TextUtils.ellipsize(lines[i].text, paint, usable, TextUtils.TruncateAt.END).toString()
            val y = centerY + (i - middle) * lineHeight - (paint.ascent() + paint.descent()) / 2
            canvas.drawText(text, x, y, paint)
        }
    }
}
