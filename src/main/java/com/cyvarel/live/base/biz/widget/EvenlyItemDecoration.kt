package com.cyvarel.live.base.biz.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Evenly divide the spacing
 *
 */
class EvenlyItemDecoration(
    var space: Float,//ItemView space
    private var row: Int,//items per row
    private var verSize: Int = 0//Rows spaced apart
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        super.getItemOffsets(outRect, view, parent, state)
        var space = space
        val childLayoutPosition = parent.getChildAdapterPosition(view)
        // Each item's total offset is space minus space/row. For example, with space 30 and row 3
        // the local value is 20. Column 0 gets right 20, column 2 gets left 20, and column 1 gets
        // left 10 and right 10, so each gap between neighbours totals 30.
        space -= space / row
        if (0 == childLayoutPosition % row) {
            //If it is in the first column, only a right offset
            outRect.right = space.toInt()
        } else if (0 == (childLayoutPosition + 1) % row) {
            //If it is in the last column, only a left offset
            outRect.left = space.toInt()
        } else {
            var w: Float
            var rest = space
            //middle columns: step through the columns, splitting the space between left and right
            run {
                var i = 1
                var j = 0
                // The loop runs once per column index, moving width from right to left.
                while (i <= childLayoutPosition % row) {
                    i++
                    w = this.space - rest
                    rest = space - w
                    j = w.toInt()
                }
                outRect.left = j
            }
            outRect.right = rest.toInt()
        }

        // Rows after the first get the vertical gap
        if (childLayoutPosition >= row) {
            // verSize is a pixel gap applied above every row except the first.
            outRect.top = verSize
        }
    }
}
