package com.cyvarel.live.app.biz.me

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] px between the cells of a grid (between columns and between rows) and none
 * along the outer edges, so every column keeps the same width. Mirrored in RTL layouts.
 */
class SpacingItemDecorator(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // Each cell gives up the same total width: the first column only on its trailing side,
        // the last only on its leading side.
        val leading = column * spacing / spanCount
        val trailing = spacing - (column + 1) * spacing / spanCount
        if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            outRect.left = trailing
            outRect.right = leading
        } else {
            outRect.left = leading
            outRect.right = trailing
        }
        outRect.top = if (position >= spanCount) spacing else 0
        outRect.bottom = 0
    }
}
