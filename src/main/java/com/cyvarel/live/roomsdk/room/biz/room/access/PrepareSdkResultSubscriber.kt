/*
 * Result callback for SDK preparation of a pending admission. It ends the sdk_prepare span as
 * late, success or failure, and drops the result if the admission is no longer current. Otherwise
 * a true result marks the admission prepare-ready and tries to commit it, and a false result goes
 * to the prepare-failure handler.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import android.app.Activity

internal class PrepareSdkResultSubscriber(
    private val admission: RoomJoinV4Coordinator.PendingAdmission,
    private val attempt: RoomJoinV4AttemptKey,
    private val activity: Activity,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // Read once, so the span outcome and the early return below always agree.
        val stillCurrent = RoomJoinV4Coordinator.isAdmissionCurrent(admission)
        val sdkPrepareCostMs =
            EnterRoomWaterfallTrace.endSpan(
                attempt,
                "sdk_prepare",
                when {
                    !stillCurrent -> "late"
                    result -> "success"
                    else -> "failure"
                },
            )
        if (!stillCurrent) return
        EnterRoomWaterfallTrace.mark(
            attempt,
            "sdk_prepare_end",
            "pending",
            "success=$result",
        )
        if (result) {
            // A null cost leaves any earlier sdkPrepareCostMs untouched.
            sdkPrepareCostMs?.let { admission.sdkPrepareCostMs = it }
            admission.prepareReady = true
            RoomJoinV4AttemptRegistry.markPrepareSucceeded(attempt)
            // prepareReady and the registry flag are set before tryCommitAdmission runs. Voice
            // setup follows the commit attempt.
            RoomJoinV4Coordinator.tryCommitAdmission(admission)
            RoomJoinV4Coordinator.ensureVoiceAfterPrepare(admission)
        } else {
            RoomJoinV4Coordinator.handlePrepareSdkFailed(activity, admission.params, attempt)
        }
    }
}
