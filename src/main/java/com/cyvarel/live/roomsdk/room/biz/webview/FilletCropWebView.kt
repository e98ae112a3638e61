/*
 * Clips a web view's drawing to a rounded rectangle whose rounded corners are chosen by a mode.
 * Radius, radius matching and mode are read from layout attributes at construction and can be
 * changed later through the setters. On each draw outside MODE_NONE, the clip path is rebuilt only
 * when size, radius, mode or scroll offset differ from the values cached at the last build; the
 * path is then applied before the web content is drawn.
 */
package com.cyvarel.live.roomsdk.room.biz.webview

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.content.Context
import com.cyvarel.live.roomsdk.room.R_2

@Suppress("unused")
class FilletCropWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MlWebView(context, attrs) {

    /**
     * These fields snapshot the scroll offset, size, radius and mode used for the last path build,
     * so checkPathChanged can skip rebuilding when nothing moved.
     */
    private var mLastScrollY = 0
    private var mLastScrollX = 0
    private var mWidth = 0
    private var mHeight = 0
    private var mLastRadius = 0f
    private var mLastRoundMode = 0
    private lateinit var mPath: Path
    private var rect = RectF()
    private var fillColorStateList: ColorStateList? = null
    private var paintFill: Paint? = null
    private var mRoundMode: Int = MODE_ALL
    private var radius: Float = 0f
    /**
     * 1 sizes the radius to half the height and 2 to half the width; 0 keeps the attribute or
     * setter radius.
     */
    private var radiusMatch: Int = 0

    companion object{
        const val MODE_NONE = 0
        const val MODE_ALL = 1
        const val MODE_LEFT = 2
        const val MODE_TOP = 3
        const val MODE_RIGHT = 4
        const val MODE_BOTTOM = 5
        const val MODE_LEFT_TOP_RIGHT_BOTTOM = 6
    }

    init {
        initFilletCrop(attrs)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect = RectF(0f, 0f, w.toFloat(), h.toFloat())
        // This runs on every size change, so a matched radius follows the view. For example, a
        // 200×80 view with radiusMatch 1 gets radius 40, which is a pill shape under MODE_ALL.
        when(radiusMatch){
            1-> radius = rect.height() / 2
            2-> radius = rect.width() / 2
        }
    }

    private fun initFilletCrop(attrs: AttributeSet?) {

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R_2.styleable.FilletTextView)
            radius = typedArray.getDimension(R_2.styleable.FilletTextView_roundedRadius,0f)
            radiusMatch = typedArray.getInt(R_2.styleable.FilletTextView_radiusMatch,0)

            mRoundMode = typedArray.getInt(R_2.styleable.FilletTextView_mRoundMode, MODE_ALL)

            fillColorStateList = typedArray.getColorStateList(R_2.styleable.FilletTextView_radiusFillColor)

            if (fillColorStateList != null) {
                paintFill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.FILL_AND_STROKE
                }
                paintFill?.isAntiAlias = true
            }
            typedArray.recycle()
        }

        mPath = Path()
        mPath.fillType = Path.FillType.EVEN_ODD


    }

    fun setRoundMode(roundMode: Int){
        this.mRoundMode = roundMode
        invalidate()
    }
    /**
     * The new radius takes effect on the next draw, where the changed value triggers a path
     * rebuild.
     */
    fun setRadius(radius: Float){
        this.radius = radius
    }

    private fun checkPathChanged() {
        if (width != mWidth
            || height != mHeight
            || mLastRadius != radius
            || mLastRoundMode != mRoundMode
            || scrollY != mLastScrollY
            || scrollX != mLastScrollX
        ) {
            mLastScrollY = scrollY
            mLastScrollX = scrollX
            mWidth = width
            mHeight = height
            mLastRadius = radius
            mLastRoundMode = mRoundMode
            mPath.reset()

            // The canvas passed to draw uses scrolled content coordinates, so the clip is offset
            // by the scroll position to stay over the visible area as the page scrolls.
            rect.set(
                scrollX.toFloat(),
                scrollY.toFloat(),
                (scrollX + width).toFloat(),
                (scrollY + height).toFloat()
            )

            // Radii arrays hold x/y pairs for top-left, top-right, bottom-right and bottom-left.
            // MODE_LEFT rounds top-left and bottom-left, and MODE_LEFT_TOP_RIGHT_BOTTOM rounds
            // top-left and bottom-right.
            when (mRoundMode) {
                MODE_ALL -> mPath.addRoundRect(rect, radius, radius, Path.Direction.CW)
                MODE_LEFT -> mPath.addRoundRect(rect, floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius), Path.Direction.CW)
                MODE_TOP -> mPath.addRoundRect(rect, floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f), Path.Direction.CW)
                MODE_RIGHT -> mPath.addRoundRect(rect, floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f), Path.Direction.CW)
                MODE_BOTTOM -> mPath.addRoundRect(rect, floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius), Path.Direction.CW)
                MODE_LEFT_TOP_RIGHT_BOTTOM -> mPath.addRoundRect(rect, floatArrayOf(radius, radius, 0f, 0f, radius, radius, 0f, 0f), Path.Direction.CW)
            }
        }
    }

    override fun draw(canvas: Canvas) {
        // MODE_NONE skips both the path check and the clip, so the content is drawn square.
        if (mRoundMode != MODE_NONE) {
            checkPathChanged()
            canvas.clipPath(mPath)
            super.draw(canvas)
        } else {
            super.draw(canvas)
        }
    }

}
