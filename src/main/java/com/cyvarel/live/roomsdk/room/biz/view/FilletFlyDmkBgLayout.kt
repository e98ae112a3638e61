/*
 * Paints a background bar behind the layout's content. The bar has a solid section in leftColor,
 * whose outer end is rounded to half the height, followed by a 32dp strip filled with a gradient
 * from colors. The whole bar is rectWidth wide, measured from the start edge and mirrored in RTL.
 * onSizeChanged and the rectWidth setter both rebuild the two rectangles and the corner radii, and
 * onDraw paints only after both rectangles and leftColor exist.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil

open class FilletFlyDmkBgLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val dpf32 by lazy {
        UIUtil.dpToPxF(32f)
    }

    var leftColor: Int? = null
        set(value) {
            field = value
            value?.let {
                leftPaint.color = value
                invalidate()
            }

        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Example at 3x density (dpf32 = 96), rectWidth 200, w 500: LTR gives solid 0–104 and
        // strip 104–200, while RTL gives solid 396–500 and strip 300–396.
        rectLeft = if (RtlUtils.isRtl()) {
            RectF(w - rectWidth + dpf32, 0f, w.toFloat(), h.toFloat())
        } else {
            RectF(0f, 0f, rectWidth - dpf32, h.toFloat())
        }

        rectRight = if (RtlUtils.isRtl()) {
            RectF(w - rectWidth, 0f, w - rectWidth + dpf32, h.toFloat())
        } else {
            RectF(rectWidth - dpf32, 0f, rectWidth, h.toFloat())
        }

        // Half the height turns the outer end into a semicircle. radius is computed only here, so
        // setRadii changes nothing before the first size change.
        radius = rectLeft?.run {
            height() / 2
        } ?: 0f
        setRadii()
    }

    private var leftPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var rightPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // LinearLayout skips onDraw by default, and without this the bar would never be painted.
        setWillNotDraw(false)
        leftPaint.style = Paint.Style.FILL_AND_STROKE
        leftPaint.isAntiAlias = true
        rightPaint.style = Paint.Style.FILL_AND_STROKE
    }

    private var rectLeft: RectF? = null

    private var rectRight: RectF? = null

    var radius = 0f

    private var colors = intArrayOf(0, 0)

    var rectWidth = 0f
        set(value) {
            field = value
            if (RtlUtils.isRtl()) {
                // Uses the current width and height, so a value set before layout gives
                // zero-height rectangles until onSizeChanged recomputes them.
                rectLeft = RectF(width - rectWidth + dpf32, 0f, width.toFloat(), height.toFloat())
            } else {
                rectLeft = RectF(0f, 0f, rectWidth - dpf32, height.toFloat())
            }
            if (RtlUtils.isRtl()) {
                rectRight = RectF(width - rectWidth, 0f, width - rectWidth + dpf32, height.toFloat())
            } else {
                rectRight = RectF(rectWidth - dpf32, 0f, rectWidth, height.toFloat())
            }
            setRadii()
            invalidate()
        }

    var radii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)


    fun setRightColors(colors: IntArray) {
        this.colors = colors
        invalidate()
    }

    fun setRadii() {
        if (radius > 0) {
            if (RtlUtils.isRtl()) {
                // Path radii come in pairs for top-left, top-right, bottom-right and bottom-left,
                // so only the two outer corners get rounded: the right side in RTL and the left
                // side otherwise.
                radii = floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
            } else {
                radii = floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        rectLeft?.also { left ->
            rectRight?.also { right ->
                leftColor?.also {
                    if (RtlUtils.isRtl()) {
                        // In both directions the gradient starts at the strip edge that touches
                        // the solid section, so colors[0] always meets leftColor. LinearGradient
                        // needs at least two colors here.
                        rightPaint.shader = LinearGradient(
                            right.right, 0f, right.left, 0f,
                            colors, null, Shader.TileMode.CLAMP
                        )
                    } else {
                        rightPaint.shader = LinearGradient(
                            right.left, 0f, right.right, 0f,
                            colors, null,
                            Shader.TileMode.CLAMP
                        )
                    }
                    canvas.drawRoundRect(right, 0f, 0f, rightPaint)
                    val path = Path()
                    path.addRoundRect(left, radii, Path.Direction.CCW)
                    canvas.drawPath(path, leftPaint)

                }
            }
        }

        // Painting before super.onDraw keeps the bar under the layout's own drawing and its
        // children.
        super.onDraw(canvas)

    }


}
