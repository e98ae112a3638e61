/*
 * Scroll listener that switches WfGlide image requests on or off for the list's own context each
 * time the list's scroll state changes.
 */
package com.cyvarel.live.app.biz.post

import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.base.infra.util.img.WfGlide

class PartyListScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Pause image loading while the list is moving, resume once it settles.
        val context = recyclerView.context
        // Dragging and settling both count as moving; any other state value matches no branch, so
        // requests stay as the last change left them.
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                WfGlide.resumeRequests(context)
            }

            RecyclerView.SCROLL_STATE_DRAGGING,
            RecyclerView.SCROLL_STATE_SETTLING -> {
                WfGlide.pauseRequests(context)
            }
        }
    }
}
