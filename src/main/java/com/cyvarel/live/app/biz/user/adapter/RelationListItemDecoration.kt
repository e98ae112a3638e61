/*
 * Sets item offsets for a RecyclerView whose layout manager must be a GridLayoutManager, because
 * the unchecked cast throws otherwise. Single-span items are spaced as three columns, with outer
 * margins at the edges and gaps in the middle. Wider items get only bottom space, and only when
 * the next item is single-span. Offsets are worked out per position from the span size lookup.
 */
package com.cyvarel.live.app.biz.user.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xl.basic.coreutils.android.DimensionUtil

class RelationListItemDecoration : RecyclerView.ItemDecoration() {

    private val X_SPACE = DimensionUtil.dip2px(8f)
    private val X_MARGIN = DimensionUtil.dip2px(16f)
    private val Y_SPACE = DimensionUtil.dip2px(16f)
    private val TOP_BOTTOM_SPACE = DimensionUtil.dip2px(16f)


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager as GridLayoutManager
        val childLayoutPosition = parent.getChildLayoutPosition(view)
        val spanSize = layoutManager.spanSizeLookup.getSpanSize(childLayoutPosition)
        if(spanSize == 1){
            var spanIndex = layoutManager.spanSizeLookup.getSpanIndex(childLayoutPosition, layoutManager.spanCount)
            // The span index modulo 3 picks the column. For example, span index 4 gives column 1,
            // which gets 8dp on both sides.
            val i = spanIndex % 3
            // Column 0 gets a 16dp left margin and column 2 a 16dp right margin. Offsets not set
            // here stay as super left them.
            when(i){
                0 ->{
                    outRect.left = X_MARGIN
                    outRect.right = 0
                }
                1 ->{
                    outRect.left = X_SPACE
                    outRect.right = X_SPACE
                }
                2 ->{
                    outRect.left = 0
                    outRect.right = X_MARGIN
                }
            }
            outRect.bottom = Y_SPACE
        }else{
            // Looks at the next position. A null adapter counts as zero items, so no bottom space
            // is added.
            val i = childLayoutPosition + 1
            parent.adapter.run {
                if(i < this?.itemCount ?: 0){
                    if(layoutManager.spanSizeLookup.getSpanSize(i) == 1){
                        outRect.bottom = TOP_BOTTOM_SPACE
                    }
                }
            }
        }
    }
}
