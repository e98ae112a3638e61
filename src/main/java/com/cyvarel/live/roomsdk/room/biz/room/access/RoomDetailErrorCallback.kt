/*
 * Handles a failed room detail request by closing its trace span, as failure for a current
 * admission or late otherwise, then reporting the failure.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import android.app.Activity

internal class RoomDetailErrorCallback(
    private val attempt: RoomJoinV4AttemptKey,
    private val admission: RoomJoinV4Coordinator.PendingAdmission,
    private val activity: Activity
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        EnterRoomWaterfallTrace.endSpan(
            attempt,
            "room_detail",
            if (RoomJoinV4Coordinator.isAdmissionCurrent(admission)) "failure" else "late"
        )
        // Reported whether or not the admission is current; an IOException gives reason
        // request_IOException.
        RoomJoinV4Coordinator.handleRoomDetailFailed(
            activity,
            admission,
            "request_${error.javaClass.simpleName}"
        )
    }
}
