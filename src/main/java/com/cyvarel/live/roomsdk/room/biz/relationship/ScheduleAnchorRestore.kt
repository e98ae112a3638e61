/*
 * Callback that defers an anchor restore to the recycler view's next pre-draw. At that point
 * RestoreAnchorPreDrawRunnable either runs the restore or cancels it.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import androidx.core.view.OneShotPreDrawListener

internal class ScheduleAnchorRestore(
    private val activity: BaseRelationshipActivity,
    private val restoreAnchor: () -> Unit
) : () -> Unit {
    override fun invoke() {
        OneShotPreDrawListener.add(activity.recyclerView, RestoreAnchorPreDrawRunnable(activity.recyclerView, activity, restoreAnchor))
    }
}
