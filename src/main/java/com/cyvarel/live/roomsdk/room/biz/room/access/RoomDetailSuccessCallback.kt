/*
 * Accepts a room detail response for one admission, dropping late ones; otherwise it records
 * timing, checks the room id, stores the detail and asks the coordinator to record its API barrier
 * and try to commit.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import android.app.Activity
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import kotlin.jvm.internal.Ref

internal class RoomDetailSuccessCallback(
    private val admission: RoomJoinV4Coordinator.PendingAdmission,
    private val attempt: RoomJoinV4AttemptKey,
    private val hasDetailResult: Ref.BooleanRef,
    private val params: RoomOpenParams,
    private val activity: Activity
) : (RoomDetailJson) -> Unit {
    override fun invoke(detail: RoomDetailJson) {
        val now = System.currentTimeMillis()
        // A superseded admission only gets its span closed as late plus a dropped mark, and
        // nothing is stored.
        if (!RoomJoinV4Coordinator.isAdmissionCurrent(admission)) {
            EnterRoomWaterfallTrace.endSpan(
                attempt,
                "room_detail",
                "late"
            )
            EnterRoomWaterfallTrace.mark(
                attempt,
                "room_detail_late",
                "dropped"
            )
            return
        }
        // Set before the room id check, so a mismatched response still counts as a received
        // result.
        hasDetailResult.element = true
        val detailCost = EnterRoomWaterfallTrace.endSpan(
            attempt,
            "room_detail",
            "success"
        )
        // endSpan can return null, and then the admission keeps its earlier cost value.
        if (detailCost != null) {
            admission.roomDetailCostMs = detailCost
        }
        EnterRoomWaterfallTrace.mark(
            attempt,
            "room_detail_response",
            "pending"
        )
        // A detail for a different room fails the admission with room_id_mismatch instead of being
        // stored.
        if (detail.room_info.room_id != params.roomId) {
            RoomJoinV4Coordinator.handleRoomDetailFailed(activity, admission, "room_id_mismatch")
            return
        }
        admission.roomDetailResponseTimeMs = now
        admission.detail = detail
        // The registry is marked before the coordinator records the barrier and tries to commit.
        RoomJoinV4AttemptRegistry.markDetailSucceeded(attempt)
        RoomJoinV4Coordinator.recordV4ApiBarrierIfReady(admission)
        RoomJoinV4Coordinator.tryCommitAdmission(admission)
    }
}
