package com.cyvarel.live.roomsdk.room.infra.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Text drawn with an outline: the stroke (stokeColor, strokeWidth from the StrokeTextView
 * attributes) first, then the fill in the text colour on top.
 */
open class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** The outline colour; the text colour until set. */
    var stokeColor: Int = currentTextColor
        set(value) {
            field = value
            invalidate()
        }

    var strokeWidth: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private var fillColor: Int = currentTextColor

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, RoomResources.styleable.StrokeTextView)
            stokeColor = ta.getColor(RoomResources.styleable.StrokeTextView_strokeColor, stokeColor)
            strokeWidth = ta.getDimension(RoomResources.styleable.StrokeTextView_strokeWidth, strokeWidth)
            ta.recycle()
        }
        fillColor = currentTextColor
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        fillColor = color
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth <= 0f) {
            super.onDraw(canvas)
            return
        }
        val oldStyle = paint.style
        val oldWidth = paint.strokeWidth
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        super.setTextColor(stokeColor)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0f
        super.setTextColor(fillColor)
        super.onDraw(canvas)
        paint.style = oldStyle
        paint.strokeWidth = oldWidth
    }
}
