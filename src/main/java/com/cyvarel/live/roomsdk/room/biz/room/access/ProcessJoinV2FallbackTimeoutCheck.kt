/*
 * Completion check for the join_v2 fallback request, sharing hasResult with
 * ProcessJoinV2FallbackResultSubscriber. If no response was delivered and the attempt is still
 * current, it reports a completed-without-response error to handleJoinV2Error.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import android.app.Activity
import kotlin.jvm.internal.Ref

internal class ProcessJoinV2FallbackTimeoutCheck(
    private val hasResult: Ref.BooleanRef,
    private val activity: Activity,
    private val params: RoomOpenParams,
    private val attempt: RoomJoinV4AttemptKey,
) : () -> Unit {
    override fun invoke() {
        // Both conditions are needed. A delivered response, valid or not, has already been
        // handled, and a stale attempt is ignored.
        if (!hasResult.element && RoomJoinV4Coordinator.isV2AttemptCurrent(activity, params, attempt)) {
            RoomJoinV4Coordinator.handleJoinV2Error(
                activity,
                params,
                attempt,
                IllegalStateException("join_v2 completed without response"),
            )
        }
    }
}
