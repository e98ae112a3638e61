/*
 * Arranges children in two left-to-right rows by child index: even indices go to the top row and
 * odd indices to the bottom row. onMeasure totals each row's width, tallest child and item count
 * into field arrays. onLayout reads those same arrays, so it depends on the preceding measure
 * pass. The view's own size is the wider row plus both row heights and padding.
 */
package com.cyvarel.live.base.biz.widget.regionpicker.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.roomsdk.base.R_2
import kotlin.math.max

/**
 * 热门中心用 —— 双行横向流式布局：奇数项落第一行、偶数项落第二行。
 *
 * 设计要点：
 * - 每行内部子项用 [horizontalGap] 间距横向排列，行之间用 [verticalGap] 分隔
 * - 取两行中较宽一行的累计宽度作为总宽（自身宽度等于内容自然宽）
 * - 高度 = 两行最大高度之和 + verticalGap
 */
internal class TwoRowHorizontalLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewGroup(context, attrs) {

    private val horizontalGap = resources.getDimensionPixelSize(R_2.dimen.region_hot_item_gap)
    /**
     * Both gaps come from the same dimension resource, so row and item spacing are equal.
     */
    private val verticalGap = resources.getDimensionPixelSize(R_2.dimen.region_hot_item_gap)

    // 两行的累计宽、最大高、子项数
    private val rowHeights = intArrayOf(0, 0)
    private val rowWidths = intArrayOf(0, 0)
    private val rowItemCount = intArrayOf(0, 0)

    override fun generateDefaultLayoutParams(): LayoutParams = MarginLayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
    )

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams =
        MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams =
        MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The arrays are fields reused across passes, so they are zeroed before accumulating.
        rowHeights[0] = 0; rowHeights[1] = 0
        rowWidths[0] = 0; rowWidths[1] = 0
        rowItemCount[0] = 0; rowItemCount[1] = 0

        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            // A skipped child still uses up an index, so one GONE child moves every later child
            // into the other row.
            if (child.visibility == GONE) continue
            // A width spec of 0 is UNSPECIFIED, so each child measures at its natural width
            // whatever this view's width is.
            measureChildWithMargins(child, 0, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val childW = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childH = child.measuredHeight + lp.topMargin + lp.bottomMargin
            val row = i % 2
            // The gap is added only between items: widths 100 and 80 with an 8 px gap give 188.
            if (rowItemCount[row] > 0) rowWidths[row] += horizontalGap
            rowWidths[row] += childW
            rowHeights[row] = max(rowHeights[row], childH)
            rowItemCount[row]++
        }

        val contentWidth = max(rowWidths[0], rowWidths[1])
        // With no visible odd-index child, the second row adds neither gap nor height.
        val contentHeight =
            rowHeights[0] + (if (rowItemCount[1] > 0) verticalGap + rowHeights[1] else 0)

        val selfW = paddingLeft + paddingRight + contentWidth
        val selfH = paddingTop + paddingBottom + contentHeight

        // EXACTLY 时取给定值与内容尺寸的较大者，否则按内容尺寸
        val outW = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            max(selfW, MeasureSpec.getSize(widthMeasureSpec))
        } else {
            selfW
        }
        val outH = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            max(selfH, MeasureSpec.getSize(heightMeasureSpec))
        } else {
            selfH
        }
        setMeasuredDimension(outW, outH)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // 第一行（偶数项）紧贴 paddingTop；第二行紧跟第一行 + verticalGap
        val rowTops = intArrayOf(
            paddingTop,
            paddingTop + rowHeights[0] + (if (rowItemCount[1] > 0) verticalGap else 0),
        )
        // Running x position for each row, advanced after each child.
        val rowLefts = intArrayOf(paddingLeft, paddingLeft)

        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val row = i % 2
            val lp = child.layoutParams as MarginLayoutParams
            val l2 = rowLefts[row] + lp.leftMargin
            val t2 = rowTops[row] + lp.topMargin
            val r2 = l2 + child.measuredWidth
            val b2 = t2 + child.measuredHeight
            child.layout(l2, t2, r2, b2)
            // The next child in this row starts after this one's right margin plus the gap.
            rowLefts[row] = r2 + lp.rightMargin + horizontalGap
        }
    }
}
