/*
 * Paints a rounded label background for its view: initAttributeSet reads radius, corner mask,
 * gradient direction, colors and stroke from FilletTextView attributes, onSizeChanged sets rect
 * and may size radius from it, and onDraw fills and strokes a path built from radii, drawing
 * nothing until rect exists. A selected view gets a linear gradient of colors, otherwise the state
 * color from fillColorStateList. Color and stroke setters invalidate the view so the next draw
 * picks them up.
 */
package com.cyvarel.live.base.biz.widget.fillet.base

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.cyvarel.live.roomsdk.base.R_2

class FilletViewLableModel(
    view: View,
) : BaseFilletViewModel(view) {

    private var strokeColorStateList: ColorStateList? = null
    private var fillColorStateList: ColorStateList? = null
    private var rect: RectF? = null
    private var radiusWidth: Float = 0f
    /**
     * Only used to choose a gradient direction when the bgGradientOrientation attribute is absent.
     */
    private var lableMatch: Int = 0
    private var paint: Paint? = null
    /**
     * Created only in initAttributeSet, when a stroke color is given and radiusWidth is positive;
     * without it no stroke is drawn.
     */
    private var paintStroke: Paint? = null
    var bgGradientOrientation: BgGradientOrientation = BgGradientOrientation.DIAGONAL
    var colors: IntArray = intArrayOf(-0xaaf408, -0x8ad90a)
        /**
         * Renamed on the JVM so it does not clash with setColors; the gradient is rebuilt from the
         * new value on the next draw.
         */
        @JvmName("assignColors")
        set(value) {
            field = value
            view.invalidate()
        }

    fun setColors(colors: IntArray) {
        this.colors = colors
    }

    private var isStrokeVisible: Boolean = true

    override fun initAttributeSet(attrs: AttributeSet?) {
        if (attrs == null) {
            // With no attributes every default stays and radii is recomputed from the current
            // fields.
            setRadii()
            return
        }
        val ta = view.context.obtainStyledAttributes(attrs, R_2.styleable.FilletTextView)
        radius = ta.getDimension(R_2.styleable.FilletTextView_roundedRadius, 0f)
        radiusMatch = ta.getInt(R_2.styleable.FilletTextView_radiusMatch, 0)
        // Per-corner attributes are read only when neither a uniform radius nor a match mode is
        // set, and they default to that radius.
        if (radius <= 0 && radiusMatch <= 0) {
            radiusLeftTop = ta.getDimension(R_2.styleable.FilletTextView_roundedRadiusLeftTop, radius)
            radiusLeftBottom = ta.getDimension(R_2.styleable.FilletTextView_roundedRadiusLeftBottom, radius)
            radiusRightTop = ta.getDimension(R_2.styleable.FilletTextView_roundedRadiusRightTop, radius)
            radiusRightBottom = ta.getDimension(R_2.styleable.FilletTextView_roundedRadiusRightBottom, radius)
        }
        lableMatch = ta.getInt(R_2.styleable.FilletTextView_lableMatch, 0)
        val bgGradientOrientationType = ta.getInt(R_2.styleable.FilletTextView_bgGradientOrientation, -1)
        // A value of -1 means the attribute is absent. The two mappings differ: attribute value 1
        // gives HORIZONTAL, while lableMatch 1 gives VERTICAL.
        if (bgGradientOrientationType >= 0) {
            bgGradientOrientation = when (bgGradientOrientationType) {
                1 -> BgGradientOrientation.HORIZONTAL
                2 -> BgGradientOrientation.VERTICAL
                else -> BgGradientOrientation.DIAGONAL
            }
        } else bgGradientOrientation = when (lableMatch) {
            1 -> BgGradientOrientation.VERTICAL
            2 -> BgGradientOrientation.HORIZONTAL
            else -> BgGradientOrientation.DIAGONAL
        }
        drawRadius = ta.getInt(R_2.styleable.FilletTextView_drawRadius, 0B1111)
        radiusWidth = ta.getDimension(R_2.styleable.FilletTextView_radiusWidth, 0f)
        fillColorStateList = ta.getColorStateList(R_2.styleable.FilletTextView_radiusFillColor)
        if (fillColorStateList == null) {
            fillColorStateList = ColorStateList.valueOf(ContextCompat.getColor(view.context, R_2.color.xlvs_background_2))
        }
        strokeColorStateList = ta.getColorStateList(R_2.styleable.FilletTextView_radiusStrokeColor)
        if (strokeColorStateList != null && radiusWidth > 0) {
            paintStroke = Paint(Paint.ANTI_ALIAS_FLAG)
            paintStroke?.strokeWidth = radiusWidth
            paintStroke?.style = Paint.Style.STROKE
            paintStroke?.isAntiAlias = true
        }
        // Missing start or stop colors read as 0 and replace the defaults of colors.
        colors = intArrayOf(
            ta.getColor(R_2.styleable.FilletTextView_startColor, 0),
            ta.getColor(R_2.styleable.FilletTextView_stopColor, 0)
        )
        // Selection decides in onDraw between the gradient and the state fill color.
        view.isSelected = ta.getBoolean(R_2.styleable.FilletTextView_isSelected, false)
        ta.recycle()
        setRadii()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Inset by half the stroke width because a stroke is centered on the path. Example: w 100,
        // h 40 and radiusWidth 4 give (2, 2, 98, 38), and radiusMatch 1 then makes radius 18, a
        // pill shape.
        rect = RectF(
            radiusWidth / 2, radiusWidth / 2, w - radiusWidth / 2, h - radiusWidth / 2
        )

        rect?.let {
            when (radiusMatch) {
                1 -> {
                    radius = it.height() / 2
                    setRadii()
                }

                2 -> {
                    radius = it.width() / 2
                    setRadii()
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        rect?.let { rect ->
            if (paint == null) {
                paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint?.style = Paint.Style.FILL_AND_STROKE
            }
            if (view.isSelected) {
                paint?.color = ContextCompat.getColor(view.context, android.R.color.white)
                paint?.shader = when (bgGradientOrientation) {
                    // Vertical runs from bottom to top, so colors[0] sits at the bottom edge.
                    BgGradientOrientation.VERTICAL -> LinearGradient(0f, rect.bottom, 0f, rect.top, colors, null, Shader.TileMode.CLAMP)
                    BgGradientOrientation.HORIZONTAL -> LinearGradient(rect.left, 0f, rect.right, 0f, colors, null, Shader.TileMode.CLAMP)
                    BgGradientOrientation.DIAGONAL -> LinearGradient(rect.left, rect.top, rect.right, rect.bottom, colors, null, Shader.TileMode.CLAMP)
                }
            } else {
                // The shader must be cleared, or the gradient from a selected draw would persist;
                // a missing fill color draws as 0.
                paint?.shader = null
                paint?.color = fillColorStateList?.getColorForState(view.drawableState, 0) ?: 0
            }
            val path = Path().apply {
                addRoundRect(rect, radii, Path.Direction.CCW)
            }
            canvas?.drawPath(path, paint!!)

            // The stroke is drawn over the fill along the same path.
            if (strokeColorStateList != null && isStrokeVisible) {
                paintStroke?.let {
                    it.color = strokeColorStateList!!.getColorForState(view.drawableState, 0)
                    canvas?.drawPath(path, it)
                }
            }
        }
    }

    /**
     * 设置背景填充颜色
     *
     * @param color 填充颜色
     */
    var fillColor: Int
        /**
         * The getter returns only the default color of the state list, or 0 when the list is null.
         */
        @JvmName("fillColorValue")
        get() = fillColorStateList?.defaultColor ?: 0
        @JvmName("assignFillColor")
        set(value) = setFillColor(value)

    fun setFillColor(color: Int) {
        fillColorStateList = ColorStateList.valueOf(color)
        view.invalidate()
    }

    /**
     * 设置背景填充颜色
     *
     * @param colors 填充颜色
     */
    fun setFillColor(colors: ColorStateList?) {
        // A null list makes the unselected fill color 0.
        fillColorStateList = colors
        view.invalidate()
    }

    /**
     * 设置边框描边颜色
     *
     * @param radiusStrokeColor 描边颜色
     */
    fun setStrokeColor(radiusStrokeColor: Int) {
        strokeColorStateList = ColorStateList.valueOf(radiusStrokeColor)
        view.invalidate()
    }

    /**
     * 设置边框描边颜色
     *
     * @param colors 描边颜色
     */
    fun setStrokeColor(colors: ColorStateList?) {
        // A null list makes onDraw skip the stroke.
        strokeColorStateList = colors
        view.invalidate()
    }

    /** 设置描边是否可见 */
    fun setStrokeVisible(isVisible: Boolean) {
        // Hides or shows the stroke without dropping its color.
        isStrokeVisible = isVisible
        view.invalidate()
    }

    /**
     * Direction of the selected-state gradient; DIAGONAL runs from the rect's top-left to its
     * bottom-right.
     */
    enum class BgGradientOrientation {
        /** 斜45 */
        DIAGONAL,
        /** 水平 */
        HORIZONTAL,
        /** 垂直 */
        VERTICAL
    }
}
