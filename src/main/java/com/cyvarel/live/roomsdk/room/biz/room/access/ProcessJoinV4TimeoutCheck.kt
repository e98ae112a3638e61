/*
 * Completion check for the join_v4 request, sharing hasJoinV4Result with
 * ProcessJoinV4ResultSubscriber. If no current response was recorded and the admission is still
 * current, it closes the join_v4 span as failure and reports a completed-without-response error.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import android.app.Activity
import kotlin.jvm.internal.Ref

internal class ProcessJoinV4TimeoutCheck(
    private val hasJoinV4Result: Ref.BooleanRef,
    private val admission: RoomJoinV4Coordinator.PendingAdmission,
    private val attempt: RoomJoinV4AttemptKey,
    private val activity: Activity,
    private val params: RoomOpenParams,
) : () -> Unit {
    override fun invoke() {
        if (!hasJoinV4Result.element && RoomJoinV4Coordinator.isAdmissionCurrent(admission)) {
            // The span is ended before the error handler runs, in the same order as in
            // ProcessJoinV4ErrorSubscriber.
            EnterRoomWaterfallTrace.endSpan(attempt, "join_v4", "failure")
            RoomJoinV4Coordinator.handleJoinV4Error(
                activity,
                params,
                attempt,
                IllegalStateException("join_v4 completed without response"),
            )
        }
    }
}
