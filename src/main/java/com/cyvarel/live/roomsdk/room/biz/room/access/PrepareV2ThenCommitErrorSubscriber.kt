/*
 * Error callback for the v2 prepare step. Any throwable goes to handleJoinV2PrepareFailure with no
 * currency check, and the error itself is not passed on.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import android.app.Activity

internal class PrepareV2ThenCommitErrorSubscriber(
    private val activity: Activity,
    private val params: RoomOpenParams,
    private val attempt: RoomJoinV4AttemptKey,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        RoomJoinV4Coordinator.handleJoinV2PrepareFailure(activity, params, attempt)
    }
}
