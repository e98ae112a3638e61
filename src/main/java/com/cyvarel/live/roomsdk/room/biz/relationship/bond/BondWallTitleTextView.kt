/*
 * Draws a title as three stacked passes of the text layout in place of the normal text drawing.
 * The first pass is white with a soft white shadow, the second a purple gradient stroke, and the
 * third a cream-to-yellow gradient fill on top. Both gradients span the first line's ascent to
 * descent and are rebuilt only when those bounds move. Paint settings changed for the passes are
 * restored afterwards.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.bond

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

internal class BondWallTitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var outlineGradient: LinearGradient? = null
    private var fillGradient: LinearGradient? = null
    /**
     * NaN never equals itself, so the first `updateGradients` call always builds the gradients.
     */
    private var gradientTop = Float.NaN
    private var gradientBottom = Float.NaN

    init {
        // Weight 600 can only be set from API 28; older devices keep the inherited typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            typeface = Typeface.create(typeface, 600, false)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Before layout exists the view draws nothing.
        val currentLayout = layout ?: return
        val metrics = paint.fontMetrics
        val baseline = currentLayout.getLineBaseline(0)
        val fillTop = baseline + metrics.ascent
        val outlineBottom = baseline + metrics.descent
        updateGradients(fillTop, outlineBottom)

        val originalColor = paint.color
        val originalShader = paint.shader
        val originalStyle = paint.style
        val originalStrokeWidth = paint.strokeWidth
        val originalStrokeJoin = paint.strokeJoin
        val save = canvas.save()
        // Moves the canvas to where the text view places its text, after padding and scroll.
        canvas.translate((compoundPaddingLeft - scrollX).toFloat(), (totalPaddingTop - scrollY).toFloat())
        val density = resources.displayMetrics.density
        // At density 3 the radius is about 3.48 px, and the outline stroke is about 6.97 px wide,
        // so about 3.48 px of it lies outside each glyph.
        val shadowRadius = 1.16129f * density

        paint.color = Color.WHITE
        paint.shader = null
        paint.style = Paint.Style.FILL
        // An alpha of 115 of 255 gives a white glow at about 45% opacity.
        paint.setShadowLayer(shadowRadius, 0f, shadowRadius, Color.argb(115, 255, 255, 255))
        currentLayout.draw(canvas)

        paint.clearShadowLayer()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = shadowRadius * 2f
        paint.strokeJoin = Paint.Join.ROUND
        paint.shader = outlineGradient
        currentLayout.draw(canvas)

        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0f
        paint.shader = fillGradient
        currentLayout.draw(canvas)
        // The canvas is restored before the paint, and both are reset so later drawing by the text
        // view is not affected.
        canvas.restoreToCount(save)

        paint.color = originalColor
        paint.shader = originalShader
        paint.style = originalStyle
        paint.strokeWidth = originalStrokeWidth
        paint.strokeJoin = originalStrokeJoin
    }

    private fun updateGradients(top: Float, bottom: Float) {
        if (top == gradientTop && bottom == gradientBottom) {
            return
        }
        gradientTop = top
        gradientBottom = bottom
        val height = bottom - top
        // For a height of 40 the fill runs from top+7.09 to top+39.01, and CLAMP keeps solid end
        // colors outside that range.
        fillGradient = LinearGradient(
            0f,
            top + height * 0.17728f,
            0f,
            top + height * 0.97521f,
            Color.rgb(255, 250, 233),
            Color.rgb(255, 239, 121),
            Shader.TileMode.CLAMP
        )
        outlineGradient = LinearGradient(
            0f,
            top,
            0f,
            bottom,
            Color.rgb(186, 98, 255),
            Color.rgb(181, 87, 255),
            Shader.TileMode.CLAMP
        )
    }
}
