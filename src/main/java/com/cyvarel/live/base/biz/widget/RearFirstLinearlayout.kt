/*
 * Lets LinearLayout measure normally, then sums the margin boxes of every visible child after the
 * first. If the first child is wider than what remains, it is measured again at exactly the
 * leftover width and the parent measure reruns. This applies only to horizontal layouts with at
 * least two children, a visible first child and a bounded width.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Horizontal LinearLayout that sizes its later children first and gives the first child (e.g. a
 * name) only the width left, so trailing badges are never pushed out by a long first child.
 */
open class RearFirstLinearlayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (orientation != HORIZONTAL || childCount < 2 || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) return
        val first = getChildAt(0)
        if (first.visibility == View.GONE) return
        val available = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var rear = 0
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as LayoutParams
            rear += child.measuredWidth + lp.leftMargin + lp.rightMargin
        }
        val firstLp = first.layoutParams as LayoutParams
        // With 300 available, later children taking 120 in all and first-child margins of 10, room
        // is 170. A first child measuring 240 is then forced to 170. Room falls to 0 when the
        // later children take everything.
        val room = (available - rear - firstLp.leftMargin - firstLp.rightMargin).coerceAtLeast(0)
        if (first.measuredWidth > room) {
            first.measure(
                MeasureSpec.makeMeasureSpec(room, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(first.measuredHeight, MeasureSpec.EXACTLY)
            )
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // The rerun measures the first child anew from its layout params, which can undo the
            // exact width, so the width is forced once more.
            if (first.measuredWidth > room) {
                first.measure(
                    MeasureSpec.makeMeasureSpec(room, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(first.measuredHeight, MeasureSpec.EXACTLY)
                )
            }
        }
    }
}
