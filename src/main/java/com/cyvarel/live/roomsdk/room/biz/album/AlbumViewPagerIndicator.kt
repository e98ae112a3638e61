/*
 * Draws up to five page dots for an album pager and shrinks the edge dots when there are more
 * pages than dots. Setting count rebuilds the dot list and resets selectIndex to 0. Setting
 * selectIndex works out which dot is selected and which dots are small, then invalidates the view
 * so onDraw paints the dots left to right. With more than five pages, the selected page maps onto
 * a fixed five-dot window rather than onto a dot of its own.
 */
package com.cyvarel.live.roomsdk.room.biz.album

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.xl.basic.coreutils.android.DimensionUtil

/**
 * 专辑 viewpager 指示器
 */
class AlbumViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Diameters and gap are in pixels; half the normal diameter also gives every dot's vertical
     * centre.
     */
    private val NORMAL_DOT = DimensionUtil.dip2px(6f)
    private val SMALL_DOT = DimensionUtil.dip2px(4f)
    private val MARGIN = DimensionUtil.dip2px(4f)

    private val selectPaint: Paint = Paint()
    private val unselectPaint: Paint = Paint()

    /**
     * State of one drawn dot: small dots use SMALL_DOT, and selected dots use the white paint.
     */
    data class Dot(var isSmallDot: Boolean = false, var isSelected: Boolean = false)

    init {
        selectPaint.color = Color.WHITE
        selectPaint.style = Paint.Style.FILL
        // White with alpha 0x33, about 20% opaque, for unselected dots.
        unselectPaint.color = 0x33FFFFFF
        unselectPaint.style = Paint.Style.FILL
    }

    /**
     * Never holds more than five entries; whenever count exceeds five, the selectIndex setter
     * indexes it as exactly five.
     */
    private val dotList = ArrayList<Dot>()

    /**
     * 重置总数
     */
    var count = 0
        set(value) {
            // For example, count 12 gives five dots and count 3 gives three; resetting selectIndex
            // to 0 then sets their flags.
            field = value
            dotList.clear()
            (0 until value.coerceAtMost(5)).forEach { _ ->
                dotList.add(Dot())
            }
            selectIndex = 0
        }

    var selectIndex = 0
        set(value) {
            field = value

            // Up to five pages: one normal dot per page, and the selected dot equals the page
            // index; a value outside 0 until count selects none.
            if (count <= 5) {
                for (i in 0 until count) {
                    val dot = dotList[i]
                    dot.isSmallDot = false
                    dot.isSelected = (i == value)
                }
            } else {
                // 0  1  2  3  4  // 长度 5
                when {
                    // With count 10 and value 1, dots 0 to 3 are normal with dot 1 selected, and
                    // the small dot 4 hints at more pages to the right.
                    value <= 1 -> {
                        // 选中前两个时，只有最后一个是小点
                        for (i in 0..3) {
                            val dot = dotList[i]
                            dot.isSmallDot = false
                            dot.isSelected = (i == value)
                        }
                        val dot = dotList[4]
                        dot.isSmallDot = true
                        dot.isSelected = false
                    }
                    // With count 10, value 8 selects dot 3 and value 9 selects dot 4; the small
                    // dot 0 hints at earlier pages.
                    value >= count - 2 -> {
                        // 选中后两个时，只有第一个是小点
                        var dot = dotList[0]
                        dot.isSmallDot = true
                        dot.isSelected = false

                        dot = dotList[1]
                        dot.isSmallDot = false
                        dot.isSelected = false

                        dot = dotList[2]
                        dot.isSmallDot = false
                        dot.isSelected = false

                        dot = dotList[3]
                        dot.isSmallDot = false
                        dot.isSelected = (value == count - 2)

                        dot = dotList[4]
                        dot.isSmallDot = false
                        dot.isSelected = (value == count - 1)
                    }
                    else -> {
                        // Middle pages, for example count 10 and value 5: dot 2 is always selected
                        // and both end dots are small, so the highlight stays centred while pages
                        // change.
                        var dot = dotList[0]
                        dot.isSmallDot = true
                        dot.isSelected = false

                        dot = dotList[1]
                        dot.isSmallDot = false
                        dot.isSelected = false

                        dot = dotList[2]
                        dot.isSmallDot = false
                        dot.isSelected = true

                        dot = dotList[3]
                        dot.isSmallDot = false
                        dot.isSelected = false

                        dot = dotList[4]
                        dot.isSmallDot = true
                        dot.isSelected = false
                    }
                }
            }
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With count 0 the list is empty and has no first dot to draw.
        if (count < 1) {
            // 没有数据， 不用画了
            return
        }
        // Each later centre moves right by half the previous size, half the current size and
        // MARGIN. With 6dp normal, 4dp small and a 4dp margin, a normal dot after a small one sits
        // 2 + 3 + 4 = 9dp further right.
        var left = NORMAL_DOT / 2f
        // The first dot is drawn before the loop, which skips index 0; its y is NORMAL_DOT / 2,
        // the same centre line every later dot uses.
        canvas?.drawCircle(left, left, getDotSize(dotList[0]) / 2f, getDotPaint(dotList[0]))
        for ((i, dot) in dotList.withIndex()) {
            if (i > 0) {
                left += getDotSize(dotList[i - 1]) / 2f + getDotSize(dotList[i]) / 2f + MARGIN
                canvas?.drawCircle(left, NORMAL_DOT / 2f, getDotSize(dotList[i]) / 2f, getDotPaint(dotList[i]))
            }
        }
    }

    private fun getDotSize(dot: Dot): Int {
        return if (dot.isSmallDot) SMALL_DOT else NORMAL_DOT
    }

    private fun getDotPaint(dot: Dot): Paint {
        return if (dot.isSelected) selectPaint else unselectPaint
    }
}
