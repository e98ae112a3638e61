/*
 * Measures the children row by row, keeping a running row width and the tallest height in the row.
 * onLayout then places them by replaying the same wrap rule, so both passes must agree on widths,
 * margins included. onLayout also counts the children whose whole margin box ends above the bottom
 * padding, and reports that count to the listener only when it differs from the last one. Layout
 * params are always MarginLayoutParams, so the casts in both passes hold.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out left to right (right to left in RTL), wrapping to a new row when the next
 * one does not fit; children's margins are the gaps between them.
 */
open class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ViewGroup(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With no width limit, every child stays on one row.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var usedHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // The used sizes passed here are 0, so each child is measured against the full spec,
            // not against the row's leftover width.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The lineWidth > 0 check keeps a child wider than maxWidth on a row of its own,
            // instead of wrapping before it and leaving an empty row.
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                usedWidth = maxOf(usedWidth, lineWidth)
                usedHeight += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += w
            lineHeight = maxOf(lineHeight, h)
        }
        // Padding is added once, after the loop. resolveSize then clamps to the spec: 700 wanted
        // under AT_MOST 500 gives 500.
        usedWidth = maxOf(usedWidth, lineWidth) + paddingLeft + paddingRight
        usedHeight += lineHeight + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(usedWidth, widthMeasureSpec),
            resolveSize(usedHeight, heightMeasureSpec)
        )
    }

    private var countChangeListener: ((Int) -> Unit)? = null
    private var lastFitCount = -1

    /**
     * After each layout pass, tells how many children fit whole inside the layout's height (the
     * rows below are not shown), when that number changes.
     */
    fun setCountChangeListener(listener: (Int) -> Unit) {
        countChangeListener = listener
        // Resetting to -1 makes the next layout report its count even if it equals the earlier
        // one, so a new listener always hears a first value.
        lastFitCount = -1
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var fitCount = 0
        // The limit is relative to this view's own top, because children are laid out in local
        // coordinates.
        val bottomLimit = b - t - paddingBottom
        val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x > 0 && x + w > maxWidth) {
                x = 0
                y += lineHeight
                lineHeight = 0
            }
            // In RTL, x is counted from the right edge. With width 400, paddingRight 10, x 0, a
            // margin box of 100 and leftMargin 5, left is 295, so the box ends flush with the
            // right padding.
            val left = if (rtl) r - l - paddingRight - x - w + lp.leftMargin else paddingLeft + x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            // Only children whose whole margin box fits are counted. With bottomLimit 200, a row
            // at y 160 with h 50 ends at 210, so its children are left out.
            if (y + h <= bottomLimit) {
                fitCount++
            }
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
        if (fitCount != lastFitCount) {
            lastFitCount = fitCount
            countChangeListener?.invoke(fitCount)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
