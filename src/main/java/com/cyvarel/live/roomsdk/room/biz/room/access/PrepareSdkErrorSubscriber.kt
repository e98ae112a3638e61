/*
 * Error callback for SDK preparation. It closes the sdk_prepare span and sends the failure to
 * handlePrepareSdkFailed only while the admission is still current.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import android.app.Activity

internal class PrepareSdkErrorSubscriber(
    private val attempt: RoomJoinV4AttemptKey,
    private val admission: RoomJoinV4Coordinator.PendingAdmission,
    private val activity: Activity,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The error itself is not inspected. A stale admission is recorded as late and otherwise
        // ignored.
        EnterRoomWaterfallTrace.endSpan(attempt, "sdk_prepare", if (RoomJoinV4Coordinator.isAdmissionCurrent(admission)) "failure" else "late")
        if (RoomJoinV4Coordinator.isAdmissionCurrent(admission)) {
            RoomJoinV4Coordinator.handlePrepareSdkFailed(activity, admission.params, attempt)
        }
    }
}
