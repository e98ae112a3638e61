/*
 * Draws its text twice to give an outlined look: first the glyph outline in strokeColor at
 * strokeWidth, both read from the StrokeTextView attributes, then the normal fill on top.
 * fillColor follows setTextColor, so the temporary colour swaps in onDraw don't lose the caller's
 * colour.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge.frr

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.cyvarel.live.roomsdk.room.RoomResources

class FirstRechargeRewardStrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var strokeColor: Int = currentTextColor

    private var fillColor: Int = currentTextColor

    private var strokeWidth: Float = 0f

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, RoomResources.styleable.StrokeTextView)
            strokeColor =
                ta.getColor(RoomResources.styleable.StrokeTextView_strokeColor, strokeColor)
            strokeWidth =
                ta.getDimension(RoomResources.styleable.StrokeTextView_strokeWidth, strokeWidth)
            ta.recycle()
        }
        // This is read after attribute parsing so it picks up any textColor the superclass
        // constructor already applied.
        fillColor = currentTextColor
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)

        fillColor = color
    }

    override fun onDraw(canvas: Canvas) {
        // Zero is the default when the attribute is absent, so those views draw once like a plain
        // TextView.
        if (strokeWidth <= 0) {
            super.onDraw(canvas)
            return
        }
        val paint: TextPaint = paint
        val oldStyle = paint.style
        val oldStrokeWidth = paint.strokeWidth

        // Draw the outline first, then the fill on top of it
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        // Calling super rather than this override keeps fillColor from being replaced by
        // strokeColor.
        super.setTextColor(strokeColor)
        super.onDraw(canvas)

        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0f
        super.setTextColor(fillColor)
        super.onDraw(canvas)

        // Restoring the paint keeps later measuring and drawing on the original style and width.
        paint.style = oldStyle
        paint.strokeWidth = oldStrokeWidth
    }

}
