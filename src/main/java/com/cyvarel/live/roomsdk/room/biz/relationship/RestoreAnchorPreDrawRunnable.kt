/*
 * Runnable that decides, just before drawing, whether a pending anchor restore still runs or is
 * cancelled.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import android.view.View

internal class RestoreAnchorPreDrawRunnable(
    private val view: View,
    private val activity: BaseRelationshipActivity,
    private val restoreAnchor: () -> Unit
) : Runnable {
    override fun run() {
        // Value 1 is RecyclerView's dragging state. A pending programmatic scroll or a user drag
        // cancels the restore by clearing both restore flags.
        if (activity.programmaticScrollTarget != null || activity.recyclerView.scrollState == 1) {
            activity.isRestoringSectionAnchor = false
            activity.awaitingRestoredAnchorScroll = false
        } else {
            restoreAnchor()
        }
    }
}
