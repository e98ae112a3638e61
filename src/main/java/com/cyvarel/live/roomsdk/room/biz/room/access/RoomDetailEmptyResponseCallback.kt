/*
 * Runs after a room detail request yields no result, and turns that silence into a room_detail
 * trace failure plus an empty_response detail failure.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import android.app.Activity
import kotlin.jvm.internal.Ref

internal class RoomDetailEmptyResponseCallback(
    private val hasDetailResult: Ref.BooleanRef,
    private val admission: RoomJoinV4Coordinator.PendingAdmission,
    private val attempt: RoomJoinV4AttemptKey,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        // Does nothing if a detail was already received or the admission is no longer current.
        if (!hasDetailResult.element && RoomJoinV4Coordinator.isAdmissionCurrent(admission)) {
            EnterRoomWaterfallTrace.endSpan(
                attempt,
                "room_detail",
                "failure"
            )
            RoomJoinV4Coordinator.handleRoomDetailFailed(activity, admission, "empty_response")
        }
    }
}
