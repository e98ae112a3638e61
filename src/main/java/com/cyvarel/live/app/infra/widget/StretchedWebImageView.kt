/*
 * Sizes an image view to its drawable, scaled evenly to fit the space the parent offers. onMeasure
 * asks getInitialScale for one factor, writes it into the image matrix and reports the drawable's
 * intrinsic size multiplied by that factor. With no drawable it measures like an ordinary image
 * view. Subclasses can override getInitialScale to change the fit rule.
 */
package com.cyvarel.live.app.infra.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.AttributeSet

import com.cyvarel.live.base.biz.widget.WebImageView

open class StretchedWebImageView : WebImageView {
    constructor(context: Context) : super(context) {
        imageMatrix = Matrix()
        scaleType = ScaleType.FIT_CENTER
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        imageMatrix = Matrix()
        scaleType = ScaleType.FIT_CENTER
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        imageMatrix = Matrix()
        scaleType = ScaleType.FIT_CENTER
    }

    /**
     * Only the sizes of the measure specs are used, not their modes. For example, a 300x600 space
     * and a 100x50 drawable give scales 3 and 12. The smaller, 3, wins, so the view measures
     * 300x150.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        if (d != null) {
            var scale: Float
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = MeasureSpec.getSize(heightMeasureSpec)

            scale = getInitialScale(
                width,
                d.intrinsicWidth,
                height,
                d.intrinsicHeight
            )

            imageMatrix.setScale(scale, scale)
            setMeasuredDimension(
                (d.intrinsicWidth * scale).toInt(),
                (d.intrinsicHeight * scale).toInt()
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    protected open fun getInitialScale(
        viewWidth: Int,
        imageWidth: Int,
        viewHeight: Int,
        imageHeight: Int
    ): Float {
        val xScale = viewWidth / imageWidth.toFloat()
        val yScale = viewHeight / imageHeight.toFloat()

        // A zero scale on one side means that dimension offers no room, so the other side alone
        // decides. When neither scale is positive the result is 0, which makes onMeasure report
        // 0x0.
        if (xScale > 0 && yScale > 0) {
            // Both scales are positive
            return xScale.coerceAtMost(yScale)
        } else if (xScale > 0 && yScale == 0f) {
            return xScale
        } else if (xScale == 0f && yScale > 0) {
            return yScale
        } else {
            // Neither scale is usable
            return 0f
        }
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        invalidate()
    }
}
