package com.cyvarel.live.base.infra.util.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolling that cannot crash on a position the list does not have.
 */
object FlowUtil {

    /** Scrolls (smoothly or at once) to the position, clamped to the list; nothing for an empty list. */
    @JvmStatic
    fun safeScrollPosition(recyclerView: RecyclerView?, position: Int, smooth: Boolean) {
        val count = recyclerView?.adapter?.itemCount ?: return
        if (count <= 0) return
        val target = position.coerceIn(0, count - 1)
        if (smooth) recyclerView.smoothScrollToPosition(target) else recyclerView.scrollToPosition(target)
    }
}
