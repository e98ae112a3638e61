/*
 * Error callback for the join_v4 request. It closes the join_v4 span as failure or late, then
 * passes the error to handleJoinV4Error.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import android.app.Activity

internal class ProcessJoinV4ErrorSubscriber(
    private val attempt: RoomJoinV4AttemptKey,
    private val admission: RoomJoinV4Coordinator.PendingAdmission,
    private val activity: Activity,
    private val params: RoomOpenParams,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        EnterRoomWaterfallTrace.endSpan(attempt, "join_v4", if (RoomJoinV4Coordinator.isAdmissionCurrent(admission)) "failure" else "late")
        // Unlike the span outcome, this call is made whether or not the admission is still
        // current.
        RoomJoinV4Coordinator.handleJoinV4Error(activity, params, attempt, error)
    }
}
