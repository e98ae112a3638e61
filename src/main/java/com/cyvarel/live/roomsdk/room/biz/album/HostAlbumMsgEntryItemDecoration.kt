package com.cyvarel.live.roomsdk.room.biz.album

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the host album photos in the public-screen album entry: a 4dp gap between the
 * columns and rows of the grid, none on the outer edges.
 */
class HostAlbumMsgEntryItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        if (position == RecyclerView.NO_POSITION) return
        val space = (4 * view.resources.displayMetrics.density).toInt()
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
