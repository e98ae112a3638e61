/*
 * Response callback for the join_v4 request on a pending admission. A stale admission only closes
 * the span as late and marks the response dropped. A current one sets the shared result flag,
 * stores the span cost on the admission and passes the data to handleJoinSuccess, falling back by
 * entry mode if that throws.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import android.app.Activity
import com.cyvarel.live.roomsdk.bean.room.RoomJoinV4Json
import kotlin.jvm.internal.Ref

internal class ProcessJoinV4ResultSubscriber(
    private val admission: RoomJoinV4Coordinator.PendingAdmission,
    private val attempt: RoomJoinV4AttemptKey,
    private val hasJoinV4Result: Ref.BooleanRef,
    private val activity: Activity,
    private val params: RoomOpenParams,
) : (RoomJoinV4Json) -> Unit {
    override fun invoke(data: RoomJoinV4Json) {
        // Taken before any trace work, so the success time reflects when the response arrived.
        val v4JoinSuccessMillis = System.currentTimeMillis()
        if (!RoomJoinV4Coordinator.isAdmissionCurrent(admission)) {
            EnterRoomWaterfallTrace.endSpan(attempt, "join_v4", "late")
            EnterRoomWaterfallTrace.mark(attempt, "join_v4_late", "dropped")
            return
        }
        // Set only for a current admission, which tells ProcessJoinV4TimeoutCheck that a response
        // was handled.
        hasJoinV4Result.element = true
        val joinV4CostMs = EnterRoomWaterfallTrace.endSpan(attempt, "join_v4", "success")
        joinV4CostMs?.let { admission.joinV4CostMs = it }
        EnterRoomWaterfallTrace.mark(attempt, "join_v4_response", "pending")
        // Any exception from handleJoinSuccess becomes a parse_or_handle_exception fallback
        // carrying the exception's simple class name, for example NullPointerException.
        runCatching {
            RoomJoinV4Coordinator.handleJoinSuccess(activity, admission, data, v4JoinSuccessMillis)
        }.onFailure { error ->
            RoomJoinV4Coordinator.fallbackByEntryMode(
                activity,
                params,
                attempt,
                admission.previousRoomId,
                "parse_or_handle_exception",
                error.javaClass.simpleName,
            )
        }
    }
}
