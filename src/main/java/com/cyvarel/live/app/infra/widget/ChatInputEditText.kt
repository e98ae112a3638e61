/*
 * An edit text that paints its own white rounded background under the text. onSizeChanged
 * recomputes the bounds and corner radii, and onDraw fills that rounded shape before the base
 * class draws the text on top.
 */
package com.cyvarel.live.app.infra.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.cyvarel.live.base.biz.widget.RtlEditText
import com.cyvarel.live.base.infra.util.ui.UIUtil

open class ChatInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, ) : RtlEditText(context, attrs, defStyleAttr) {

    var radii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

    private var paintFill: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var rect: RectF? = null
    var radius = 0f
    var dpf10 = UIUtil.dpToPxF(10f)

    init {
        paintFill.style = Paint.Style.FILL_AND_STROKE
        paintFill.isAntiAlias = true
        paintFill.color = Color.WHITE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect = RectF(0f, 0f, w.toFloat(), h.toFloat())

        // The radius uses the line count at the moment of the size change. Wrapped text gets 10dp
        // corners. A single line gets half the height for pill-shaped ends, so a view 88px tall
        // gets 44px corners. A line-count change without a size change keeps the old radii.
        if (lineCount > 1) {
            radius = dpf10
        } else {
            radius = (rect?.height() ?: 0f) / 2
        }
        radii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is filled before the first size change, while rect is still null.
        rect?.run {
            val path = Path()
            path.addRoundRect(this, radii, Path.Direction.CCW)
            canvas.drawPath(path, paintFill)
        }

        // Runs after the fill so the text and cursor are drawn over it.
        super.onDraw(canvas);
    }
}
