/*
 * Response callback for the join_v2 fallback request. For a current attempt it sets the shared
 * hasResult flag and rejects a null response or one for another room. A valid response records
 * join success as v2_fallback, then continues into prepareV2ThenCommit.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import android.app.Activity
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import kotlin.jvm.internal.Ref

internal class ProcessJoinV2FallbackResultSubscriber(
    private val activity: Activity,
    private val params: RoomOpenParams,
    private val attempt: RoomJoinV4AttemptKey,
    private val hasResult: Ref.BooleanRef,
    private val searchShortId: String,
    private val previousRoomId: Long,
) : (RoomDetailJson?) -> Unit {
    override fun invoke(response: RoomDetailJson?) {
        if (!RoomJoinV4Coordinator.isV2AttemptCurrent(activity, params, attempt)) return
        // Set before validation, so ProcessJoinV2FallbackTimeoutCheck sees a result even when the
        // response is rejected below.
        hasResult.element = true
        // Example: params.roomId 42 with response.room_id 43 is reported as a join_v2 room
        // mismatch instead of entering room 43.
        if (response == null || response.room_id != params.roomId) {
            RoomJoinV4Coordinator.handleJoinV2Error(
                activity,
                params,
                attempt,
                IllegalArgumentException("join_v2 room mismatch"),
            )
            return
        }
        VolcReport.recordEnterRoomApiSuccessTime()
        VolcReport.recordEnterRoomJoinSuccess(
            attempt.token,
            attempt.roomId,
            attempt.sequence,
            "v2_fallback",
        )
        EnterRoomWaterfallTrace.mark(attempt, "join_v2_response", "pending")
        // searchShortId and previousRoomId pass through untouched for the later commit.
        RoomJoinV4Coordinator.prepareV2ThenCommit(
            activity,
            params,
            response,
            searchShortId,
            previousRoomId,
            attempt,
        )
    }
}
