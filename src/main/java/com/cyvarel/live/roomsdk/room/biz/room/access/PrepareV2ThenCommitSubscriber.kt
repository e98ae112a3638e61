/*
 * Result callback for SDK preparation on the v2 fallback path. If the v2 attempt is still current,
 * it marks sdk_prepare_end with the result. A false result goes to handleJoinV2PrepareFailure, and
 * a true one posts commitJoinedV2Room with the join_v2 response to the coordinator's mainHandler.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import android.app.Activity
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson

internal class PrepareV2ThenCommitSubscriber (
    private val activity: Activity,
    private val params: RoomOpenParams,
    private val attempt: RoomJoinV4AttemptKey,
    private val response: RoomDetailJson,
    private val searchShortId: String,
    private val previousRoomId: Long,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // A stale attempt returns before any trace mark, so a late result leaves no record here.
        if (!RoomJoinV4Coordinator.isV2AttemptCurrent(activity, params, attempt)) return
        EnterRoomWaterfallTrace.mark(
            attempt,
            "sdk_prepare_end",
            "pending",
            "source=v2 success=$result",
        )
        if (!result) {
            RoomJoinV4Coordinator.handleJoinV2PrepareFailure(activity, params, attempt)
            return
        }
        // The commit is posted rather than run inline, so it runs in a later turn of mainHandler,
        // after this callback returns.
        RoomJoinV4Coordinator.mainHandler.post {
            RoomJoinV4Coordinator.commitJoinedV2Room(
                activity = activity,
                params = params,
                response = response,
                searchShortId = searchShortId,
                previousRoomId = previousRoomId,
                attempt = attempt,
            )
        }
    }
}
