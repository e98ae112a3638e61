package com.cyvarel.live.roomsdk.room.biz.gift.guide.wall

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the gift wall list: in a grid, an 8dp gap between columns and rows; in a plain list,
 * an 8dp gap between rows.
 */
class GiftWallGiftListDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val space = (8 * view.resources.displayMetrics.density).toInt()
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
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
