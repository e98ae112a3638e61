/*
 * Paints a tab shape with a horizontal gradient, scaled from a 129×16 design outline to the
 * drawable's bounds. onBoundsChange rebuilds the path and the gradient each time the bounds
 * change. draw only paints the cached path, so nothing shows before bounds are set. Along y 0 the
 * path runs out to x 0 and 129 and back, which encloses no extra area. The filled tab therefore
 * spans about 11.9 to 117.1 at the top and narrows through S-shaped curves to 37.8–91.2 at the
 * bottom.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.auction

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

internal class AuctionRelationshipDurationBackgroundDrawable(
    private val startColor: Int,
    private val endColor: Int,
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    override fun onBoundsChange(bounds: Rect) {
        // Float division by the design size; for bounds 258×32 both scales are 2, so design x 64.5
        // lands at left + 129.
        val scaleX = bounds.width() / SOURCE_WIDTH
        val scaleY = bounds.height() / SOURCE_HEIGHT
        // onBoundsChange can run many times, and without the reset each call would add another
        // outline to the path.
        path.reset()
        path.moveTo(bounds.leftPointOnX(23.7067f, scaleX), bounds.topPointOnY(7.27273f, scaleY))
        path.cubicTo(
            /* x1 = */ bounds.leftPointOnX(21.471f, scaleX),
            /* y1 = */ bounds.topPointOnY(2.81463f, scaleY),
            /* x2 = */ bounds.leftPointOnX(16.9108f, scaleX),
            /* y2 = */ bounds.topPointOnY(0f, scaleY),
            /* x3 = */ bounds.leftPointOnX(11.9235f, scaleX),
            /* y3 = */ bounds.topPointOnY(0f, scaleY)
        )
        path.lineTo(bounds.leftPointOnX(0f, scaleX), bounds.topPointOnY(0f, scaleY))
        path.lineTo(bounds.leftPointOnX(64.5f, scaleX), bounds.topPointOnY(0f, scaleY))
        path.lineTo(bounds.leftPointOnX(129f, scaleX), bounds.topPointOnY(0f, scaleY))
        path.lineTo(bounds.leftPointOnX(117.076f, scaleX), bounds.topPointOnY(0f, scaleY))
        path.cubicTo(
            /* x1 = */ bounds.leftPointOnX(112.089f, scaleX),
            /* y1 = */ bounds.topPointOnY(0f, scaleY),
            /* x2 = */ bounds.leftPointOnX(107.529f, scaleX),
            /* y2 = */ bounds.topPointOnY(2.81464f, scaleY),
            /* x3 = */ bounds.leftPointOnX(105.293f, scaleX),
            /* y3 = */ bounds.topPointOnY(7.27273f, scaleY)
        )
        path.cubicTo(
            /* x1 = */ bounds.leftPointOnX(102.61f, scaleX),
            /* y1 = */ bounds.topPointOnY(12.6224f, scaleY),
            /* x2 = */ bounds.leftPointOnX(97.1382f, scaleX),
            /* y2 = */ bounds.topPointOnY(16f, scaleY),
            /* x3 = */ bounds.leftPointOnX(91.1535f, scaleX),
            /* y3 = */ bounds.topPointOnY(16f, scaleY)
        )
        path.lineTo(bounds.leftPointOnX(37.8465f, scaleX), bounds.topPointOnY(16f, scaleY))
        path.cubicTo(
            /* x1 = */ bounds.leftPointOnX(31.8618f, scaleX),
            /* y1 = */ bounds.topPointOnY(16f, scaleY),
            /* x2 = */ bounds.leftPointOnX(26.3895f, scaleX),
            /* y2 = */ bounds.topPointOnY(12.6224f, scaleY),
            /* x3 = */ bounds.leftPointOnX(23.7067f, scaleX),
            /* y3 = */ bounds.topPointOnY(7.27273f, scaleY)
        )
        path.close()
        // Both y values are the top edge, so the color varies only with x, from startColor at the
        // left bound to endColor at the right.
        paint.shader = LinearGradient(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.top.toFloat(),
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * Maps a design x into the bounds, offset from their left edge.
     */
    private fun Rect.leftPointOnX(source: Float, scale: Float): Float = left + source * scale

    private fun Rect.topPointOnY(source: Float, scale: Float): Float = top + source * scale

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Reports TRANSLUCENT because pixels outside the path stay transparent.
     */
    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Design-space size in which all the path coordinates are written.
     */
    private companion object {
        const val SOURCE_WIDTH = 129f
        const val SOURCE_HEIGHT = 16f
    }
}
