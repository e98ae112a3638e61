/*
 * Draws a rounded-rectangle fill and an optional solid or dashed stroke for a host view, and when
 * the host is a TextView, gives its text one colour or a linear gradient. initAttributeSet reads
 * XML attributes into radii, stroke width, colour state lists and text colours. onSizeChanged then
 * builds the outline rectangle, resolves size-based radii and rebuilds the text gradient at the
 * view's real size. onDraw fills, strokes and clips to the same path. Colours are picked from the
 * state lists on every draw, so the setters only swap lists and invalidate.
 */
package com.cyvarel.live.base.biz.widget.fillet.base

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.base.R_2

open class FilletViewLineModel(view: View) : BaseFilletViewModel(view) {
    /**
     * Stays null until onSizeChanged runs, so onDraw draws nothing before the first layout.
     */
    var rect: RectF? = null // 外轮廓

    private var paintFill = Paint(Paint.ANTI_ALIAS_FLAG) // 填充Paint
    private var fillColorStateList: ColorStateList? = null // 填充颜色

    private var paintStroke = Paint(Paint.ANTI_ALIAS_FLAG) // 描边Paint
    /**
     * Used as the stroke width of both paints and, halved, as the inset of rect.
     */
    var radiusWidth: Float = 0f // 描边宽度

    private var strokeColorStateList: ColorStateList? = null // 边框颜色

    var isStrokeVisible = true // 描边是否可见

    override fun initAttributeSet(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = view.context.obtainStyledAttributes(attrs, R_2.styleable.FilletTextView)

            // 初始化圆角半径
            radius = ta.getDimension(R_2.styleable.FilletTextView_roundedRadius, 0f)
            radiusMatch = ta.getInt(R_2.styleable.FilletTextView_radiusMatch, 0)
            // Per-corner radii are read only when neither a uniform radius nor a radiusMatch mode
            // is given; a missing corner falls back to radius.
            if (radius <= 0 && radiusMatch <= 0) {
                radiusLeftTop = ta.getDimension(R_2.styleable.FilletTextView_roundedRadiusLeftTop, radius)
                radiusLeftBottom = ta.getDimension(R_2.styleable.FilletTextView_roundedRadiusLeftBottom, radius)
                radiusRightTop = ta.getDimension(R_2.styleable.FilletTextView_roundedRadiusRightTop, radius)
                radiusRightBottom = ta.getDimension(R_2.styleable.FilletTextView_roundedRadiusRightBottom, radius)
            }

            drawRadius = ta.getInt(R_2.styleable.FilletTextView_drawRadius, 15)

            // 初始化描边宽度
            radiusWidth = ta.getDimension(R_2.styleable.FilletTextView_radiusWidth, 0f)

            // 初始化填充颜色
            fillColorStateList = ta.getColorStateList(R_2.styleable.FilletTextView_radiusFillColor)
            if (fillColorStateList != null) {
                // FILL_AND_STROKE with the stroke width makes the fill spread half a stroke width
                // past rect, so it reaches under the border.
                paintFill.strokeWidth = radiusWidth
                paintFill.style = Paint.Style.FILL_AND_STROKE
                paintFill.isAntiAlias = true
            }

            // 初始化描边颜色
            strokeColorStateList = ta.getColorStateList(R_2.styleable.FilletTextView_radiusStrokeColor)
            if (strokeColorStateList != null) {
                paintStroke = Paint(Paint.ANTI_ALIAS_FLAG)
                paintStroke.strokeWidth = radiusWidth
                paintStroke.style = Paint.Style.STROKE
                paintStroke.isAntiAlias = true
                val isDotted = ta.getBoolean(R_2.styleable.FilletTextView_isDotted, false)
                if (isDotted) {
                    // The dashed border is drawn with the view on a software layer; each dash is
                    // 4dp long with a 3dp gap, and the pattern is offset by 1px.
                    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    val dotGap = UIUtil.dpToPxF(3f)
                    val dotLength = UIUtil.dpToPxF(4f)
                    val effect = DashPathEffect(floatArrayOf(dotLength, dotGap, dotLength, dotGap), 1f)
                    paintStroke.pathEffect = effect
                }
            }

            // An orientation attribute of 1 selects vertical; any other value, including a missing
            // one, selects horizontal.
            if (view is TextView) {
                gradientOrientation = if (ta.getInt(
                                R_2.styleable.FilletTextView_textColorOrientation,
                                0
                        ) == 1
                ) {
                    GradientOrientation.VERTICAL
                } else {
                    GradientOrientation.HORIZONTAL
                }
                val colors = ta.getString(R_2.styleable.FilletTextView_textColorList)
                if (!TextUtils.isEmpty(colors)) {
                    // The list is comma-separated; for example "#FF0000, #0000FF" gives two
                    // colours and therefore a gradient.
                    val colorsList = colors!!.split(",".toRegex()).toTypedArray()
                    setGradientTextColors(ArrayList(listOf(*colorsList)), gradientOrientation)
                }
            }

            // Recycled only after every attribute has been read; nothing touches ta afterwards.
            ta.recycle()
        } else {
            // Without attributes, both colour lists stay null, so nothing is filled or stroked
            // until a setter supplies colours.
            paintFill.style = Paint.Style.FILL_AND_STROKE
            paintFill.isAntiAlias = true
            paintStroke.style = Paint.Style.STROKE
            paintStroke.isAntiAlias = true
        }

        setRadii()
    }

    open fun setGradientTextColorsInt(colors: IntArray) {
        setGradientTextColorsInt(colors, GradientOrientation.HORIZONTAL)
    }

    /**
     * Stores the colours so onSizeChanged can rebuild the gradient. An empty array changes only
     * the stored values. A horizontal gradient here is sized from an estimate: textSize 30px times
     * 5 characters gives 150px. A vertical gradient spans one text size.
     */
    open fun setGradientTextColorsInt(colors: IntArray, orientation: GradientOrientation) {
        textColors = colors
        this.gradientOrientation = orientation

        if (view is TextView) {
            if (colors.size == 1) {
                (view as TextView).paint.shader = null
                (view as TextView).setTextColor(colors[0])
            } else if (colors.size >= 2) {
                val paint = (view as TextView).paint
                var shader: LinearGradient? = null
                when (orientation) {
                    GradientOrientation.HORIZONTAL -> {
                        val width = paint.textSize * (view as TextView).text.length
                        shader = LinearGradient(
                                0f,
                                0f,
                                width,
                                0f,
                                colors,
                                null,
                                Shader.TileMode.CLAMP
                        )
                    }
                    GradientOrientation.VERTICAL -> {
                        val lineHeight = paint.textSize
                        shader = LinearGradient(
                                0f,
                                0f,
                                0f,
                                lineHeight,
                                colors,
                                null,
                                Shader.TileMode.CLAMP
                        )
                    }
                }
                paint.shader = shader
                view.invalidate()
            }
        }
    }

    open fun setGradientTextColors(colorList: ArrayList<String>) {
        setGradientTextColors(colorList, GradientOrientation.HORIZONTAL)
    }

    open fun setGradientTextColors(colorList: ArrayList<String>, orientation: GradientOrientation) {
        val colors = IntArray(colorList.size)
        for (i in 0 until colorList.size) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // one bad entry aborts the whole call.
            colors[i] = Color.parseColor(colorList[i]?.trim())
        }
        setGradientTextColorsInt(colors, orientation)
    }

    /**
     * Kept after the gradient is built so onSizeChanged can rebuild the shader against the view's
     * measured size.
     */
    var textColors: IntArray? = null

    var gradientOrientation = GradientOrientation.HORIZONTAL

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val w = w.toFloat()
        val h = h.toFloat()
        // The stroke is centred on the path, so the half-width inset keeps it inside the view; a
        // 100x40 view with width 4 gives (2, 2, 98, 38).
        rect = RectF(radiusWidth / 2, radiusWidth / 2, w - radiusWidth / 2, h - radiusWidth / 2)
        // Mode 1 gives a pill shape from half the rect height, for example 36 / 2 = 18; mode 2
        // uses half the width. Any other value keeps the radius from the attributes.
        when (radiusMatch) {
            1 -> {
                radius = rect!!.height() / 2f
            }
            2 -> {
                radius = rect!!.width() / 2f
            }
        }

        // Re-run here because radius may have just changed.
        setRadii()

        if (view is TextView && textColors != null) {
            val paint = (view as TextView).paint
            if (textColors!!.size == 1) {
                (view as TextView).setTextColor(textColors!![0])
            } else if (textColors!!.size >= 2) {
                // Unlike the estimate in setGradientTextColorsInt, the gradient here spans the
                // full view width w or height h.
                val shader: LinearGradient
                when (gradientOrientation) {
                    GradientOrientation.HORIZONTAL ->
                        shader = LinearGradient(
                                0f,
                                0f,
                                w,
                                0f,
                                textColors!!,
                                null,
                                Shader.TileMode.CLAMP
                        )
                    GradientOrientation.VERTICAL -> {
                        val lineHeight = h
                        shader = LinearGradient(
                                0f,
                                0f,
                                0f,
                                lineHeight,
                                textColors!!,
                                null,
                                Shader.TileMode.CLAMP
                        )
                    }
                }
                paint.shader = shader
            }
        }
    }

    /**
     * Hosts this through onDraw on the host view. The fill is drawn first so the border lies on
     * top of it. A state list with no match for the current drawable state yields 0, which is
     * transparent.
     */
    override fun onDraw(canvas: Canvas?) {
        if (rect != null) {
            val path = Path()
            path.addRoundRect(rect!!, radii, Path.Direction.CCW)
            val states = view.drawableState

            // 填充背景
            if (fillColorStateList != null) {
                paintFill.color = fillColorStateList!!.getColorForState(states, 0)
                canvas?.drawPath(path, paintFill)
            }

            // 绘制边框
            if (strokeColorStateList != null && isStrokeVisible) {
                paintStroke.color = strokeColorStateList!!.getColorForState(states, 0)
                canvas?.drawPath(path, paintStroke)
            }
            // The clip stays on the canvas, so anything drawn after this call on the same canvas
            // is confined to the rounded outline.
            canvas?.clipPath(path)
        }
    }

    /** The fill colour of the default state; assigning it sets one colour for every state. */
    var fillColor: Int
        /**
         * Explicit JVM names avoid a signature clash between the property accessors and the
         * setFillColor(Int) function below.
         */
        @JvmName("fillColorValue")
        get() = fillColorStateList?.defaultColor ?: 0
        @JvmName("assignFillColor")
        set(value) = setFillColor(value)

    /** The stroke colour of the default state; assigning it sets one colour for every state. */
    var strokeColor: Int
        /**
         * Explicit JVM names avoid a clash with the setStrokeColor(Int) function below.
         */
        @JvmName("strokeColorValue")
        get() = strokeColorStateList?.defaultColor ?: 0
        @JvmName("assignStrokeColor")
        set(value) = setStrokeColor(value)

    // 设置填色、边框颜色及描边可见性
    fun setFillColor(color: Int) {
        fillColorStateList = ColorStateList.valueOf(color)
        view.invalidate()
    }

    /**
     * Passing null stops the fill from being drawn.
     */
    fun setFillColor(colorStateList: ColorStateList?) {
        fillColorStateList = colorStateList
        view.invalidate()
    }

    fun setStrokeColor(color: Int) {
        strokeColorStateList = ColorStateList.valueOf(color)
        view.invalidate()
    }

    /**
     * Passing null stops the border from being drawn, whatever isStrokeVisible holds.
     */
    fun setStrokeColor(colorStateList: ColorStateList?) {
        strokeColorStateList = colorStateList
        view.invalidate()
    }

    /**
     * Unlike assigning isStrokeVisible directly, this also invalidates the view so the change is
     * redrawn.
     */
    fun setStrokeVisible1(isVisible: Boolean) {
        isStrokeVisible = isVisible
        view.invalidate()
    }

    /**
     * Chooses the axis of the text gradient: along x from 0 to a width, or along y from 0 to a
     * height.
     */
    enum class GradientOrientation {
        HORIZONTAL,
        VERTICAL
    }
}
