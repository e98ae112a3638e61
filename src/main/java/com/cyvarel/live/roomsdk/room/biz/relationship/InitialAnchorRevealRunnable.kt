/*
 * Runnable that finishes an initial anchor jump, if its target is still the pending one. It clears
 * the pending anchor and programmatic target first, then syncs the selected tab from the scroll
 * position and reveals the content.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import android.view.View

internal class InitialAnchorRevealRunnable(
    private val view: View,
    private val activity: BaseRelationshipActivity,
    private val target: RelationshipSectionKey
) : Runnable {
    override fun run() {
        // A stale runnable whose anchor was replaced or already cleared returns without touching
        // any state.
        if (activity.pendingInitialAnchor != target) return
        activity.pendingInitialAnchor = null
        activity.programmaticScrollTarget = null
        activity.syncSelectedTabFromScroll()
        activity.revealRelationshipContent()
    }
}
