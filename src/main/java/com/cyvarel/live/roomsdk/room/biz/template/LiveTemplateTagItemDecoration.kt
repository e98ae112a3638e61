package com.cyvarel.live.roomsdk.room.biz.template

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves an 8dp gap after each template tag of the horizontal list (on the left in RTL), none after the last.
 */
class LiveTemplateTagItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position == RecyclerView.NO_POSITION || position == last) return
        val gap = (8 * view.resources.displayMetrics.density).toInt()
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) outRect.left = gap else outRect.right = gap
    }
}
