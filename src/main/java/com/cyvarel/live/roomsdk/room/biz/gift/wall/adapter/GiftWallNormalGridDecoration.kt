package com.cyvarel.live.roomsdk.room.biz.gift.wall.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal spacing for a grid of spanCount columns: space (px) between columns and between rows,
 * none on the outer edges; each cell gives up the same width, so the columns stay equal.
 */
class GiftWallNormalGridDecoration(private val space: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        val column = position % spanCount
        val start = column * space / spanCount
        val end = space - (column + 1) * space / spanCount
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.left = end
            outRect.right = start
        } else {
            outRect.left = start
            outRect.right = end
        }
        if (position >= spanCount) {
            outRect.top = space
        }
    }
}
