/*
 * Draws a 44dp-tall gift banner background: a 1dp outlined left semicircle, a black fill fading to
 * transparent on the right, and top and bottom edge lines fading the same way. onSizeChanged
 * builds the gradients and rectangles from the current width, and onDraw reuses them, with the
 * fixed `height` field setting the vertical extent.
 */
package com.cyvarel.live.app.biz.live.widget

import com.cyvarel.live.app.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.cyvarel.live.base.infra.util.ui.UIUtil

class GiftBgView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : View(context, attrs) {

    var paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var linearGradient: LinearGradient? = null
    var lineGradient: LinearGradient? = null

    var rectLeftLine = RectF()
    var rectBlack = RectF()
    var rectLineTop = RectF()
    var rectLineBottom = RectF()

    var colorBlack = resources.getColor(R.color.color000000)
    var colorLine = resources.getColor(R.color.color42C6FD)

    var height = UIUtil.dpToPxF(44f)
    var lineWidth = UIUtil.dpToPxF(1f)


    /**
     * Both gradients run horizontally from x 0 to the view width, so each shape is opaque at its
     * left end and fully transparent at the right edge.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        linearGradient = LinearGradient(
                0f,
                0f,
                width.toFloat(),
                0f,
                intArrayOf(resources.getColor(R.color.color000000), Color.TRANSPARENT),
                null,
                Shader.TileMode.CLAMP)

        lineGradient = LinearGradient(
                0f,
                0f,
                width.toFloat(),
                0f,
                intArrayOf(resources.getColor(R.color.color42C6FD), Color.TRANSPARENT),
                null,
                Shader.TileMode.CLAMP)


        // The arc bounds are inset by half the stroke because a stroke is centred on its path;
        // 44dp and 1dp give 0.5..43.5dp, so the stroke fills exactly 0..44dp.
        rectLeftLine = RectF(lineWidth / 2, lineWidth / 2, height - lineWidth / 2, height - lineWidth / 2)
        rectBlack = RectF(lineWidth, lineWidth, width.toFloat(), height - lineWidth)
        // The edge lines start at x = height / 2, the arc's centre, where the semicircle's ends
        // meet them.
        rectLineTop = RectF(height / 2, 0f, width.toFloat(), lineWidth)
        rectLineBottom = RectF(height / 2, height - lineWidth, width.toFloat(), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.reset()
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE

        paint.color = colorLine
        paint.strokeWidth = lineWidth
        // Angles grow clockwise with y pointing down, so 90° plus a 180° sweep traces the left
        // half.
        canvas.drawArc(rectLeftLine, 90f, 180f, false, paint)


        // Resetting drops the stroke style, so the gradient shapes below are filled.
        paint.reset()
        paint.isAntiAlias = true

        paint.shader = linearGradient
        canvas.drawRoundRect(rectBlack, height / 2, height / 2, paint)


        paint.shader = lineGradient
        canvas.drawRect(rectLineTop, paint)
        canvas.drawRect(rectLineBottom, paint)
    }


}
