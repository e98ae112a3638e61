/*
 * Runnable that jumps the list so the target section's first item sits at the top with offset 0.
 * It then registers a one-shot pre-draw listener, so revealing happens only after that jump has
 * been laid out.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import android.view.View
import androidx.core.view.OneShotPreDrawListener

internal class InitialAnchorScrollRunnable(
    private val view: View,
    private val activity: BaseRelationshipActivity,
    private val target: RelationshipSectionKey
) : Runnable {
    override fun run() {
        // The reveal runnable re-checks the same target before it runs.
        if (activity.pendingInitialAnchor != target) return
        activity.layoutManager.scrollToPositionWithOffset(
            activity.sectionStartPosition(target),
            0
        )
        OneShotPreDrawListener.add(activity.recyclerView, InitialAnchorRevealRunnable(activity.recyclerView, activity, target))
    }
}
