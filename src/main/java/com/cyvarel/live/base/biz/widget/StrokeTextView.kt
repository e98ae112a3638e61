/*
 * Draws text with an outline. onDraw first paints the same text with a stroke paint in the stroke
 * colour and width, centred horizontally on the view's baseline. It then lets the normal text draw
 * over it. Width and colour come from the StrokeTextView attributes, and the colour can be changed
 * later from a string or an int, each change triggering a redraw. When an outlineTextView is
 * present, it is kept in step with this view's text, measure, layout and layout params.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.cyvarel.live.roomsdk.base.R_2

class StrokeTextView : AppCompatTextView {
    private var strokeColor = Color.parseColor("#000000")
    private var strokePaint: TextPaint? = null
    private var outlineTextView: TextView? = null
    private var strokeWidth = 0f

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Without attributes, the stroke width stays 0 and the colour stays black.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R_2.styleable.StrokeTextView)
            strokeWidth = ta.getDimension(R_2.styleable.StrokeTextView_strokeWidth, 0F)
            strokeColor = ta.getColor(R_2.styleable.StrokeTextView_strokeColor, Color.parseColor("#000000"))
            ta.recycle()
        }
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        if (null == outlineTextView) {
            return
        }
        outlineTextView!!.setLayoutParams(params)
    }

    /**
     * @param color 描边颜色，如 #000000
     */
    fun setStokerColor(color: String? = "#000000") {
        // A null, empty or unparsable colour string leaves the current colour unchanged, since
        // parse errors are swallowed.
        if (!TextUtils.isEmpty(color)) {
            try {
                setStokeColor(Color.parseColor(color))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 设置描边颜色
     * @param color
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun setStokeColor(color: Int) {
        strokeColor = color
        this.invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val outlineText = outlineTextView?.text
        // Copies this view's text into the outline view whenever the two differ, then posts a
        // redraw.
        if (outlineText == null || outlineText != this.text) {
            outlineTextView?.text = this.text
            this.postInvalidate()
        }
        outlineTextView?.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        outlineTextView?.layout(left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke paint is created once and refreshed on each draw, so its size, flags and
        // alpha follow the text's own paint.
        if (strokePaint == null) {
            strokePaint = TextPaint()
        }
        val textPaint = this.paint
        strokePaint?.textSize = (textPaint.textSize)
        strokePaint?.flags = textPaint.flags
        strokePaint?.alpha = textPaint.alpha
        strokePaint?.style = Paint.Style.STROKE
        strokePaint?.color = strokeColor
        strokePaint?.strokeWidth = strokeWidth
        val text = this.text.toString()
        val measuredWidth = this.width

        // Left offset that centres the stroke text: a 200 px view with 120 px of text starts
        // drawing at x 40.
        val width =
            (measuredWidth - strokePaint!!.measureText(text)) / 2

        canvas.drawText(text, width, this.baseline.toFloat(), strokePaint!!)
        super.onDraw(canvas)
    }
}
