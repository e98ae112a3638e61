/*
 * Draws a gradient clipped to a rectangle whose top two corners are rounded by 7 dp, with a 0.5 dp
 * border stroked just inside that outline. A bounds change resizes the gradient and rebuilds both
 * paths, so draw only clips, paints, strokes and restores the canvas. Alpha and color filter are
 * applied to both the gradient and the border paint.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

internal class BannerCountdownBackground(
    private val gradient: GradientDrawable,
    private val density: Float,
) : Drawable() {
    private val path = Path()
    private val strokePath = Path()
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFF1C1")
        style = Paint.Style.STROKE
        strokeWidth = 0.5f * density
    }

    override fun onBoundsChange(bounds: Rect) {
        gradient.bounds = bounds
        val radius = 7f * density
        val rect = RectF(bounds)
        path.reset()
        // The radii give x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the top corners are rounded.
        path.addRoundRect(
            rect,
            floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f),
            Path.Direction.CW,
        )
        // Insetting by half the stroke keeps the border inside the bounds; e.g. at density 2 the
        // stroke is 1 px, the inset 0.5 px, and the inner radius 14 - 0.5 = 13.5 px.
        rect.inset(border.strokeWidth / 2f, border.strokeWidth / 2f)
        val innerRadius = (radius - border.strokeWidth / 2f).coerceAtLeast(0f)
        strokePath.reset()
        strokePath.addRoundRect(
            rect,
            floatArrayOf(
                innerRadius,
                innerRadius,
                innerRadius,
                innerRadius,
                0f,
                0f,
                0f,
                0f,
            ),
            Path.Direction.CW,
        )
    }

    override fun draw(canvas: Canvas) {
        val saveCount = canvas.save()
        // Clipping to the outer path removes the gradient's square top corners.
        canvas.clipPath(path)
        gradient.draw(canvas)
        canvas.drawPath(strokePath, border)
        canvas.restoreToCount(saveCount)
    }

    override fun setAlpha(alpha: Int) {
        gradient.alpha = alpha
        border.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        gradient.colorFilter = colorFilter
        border.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
