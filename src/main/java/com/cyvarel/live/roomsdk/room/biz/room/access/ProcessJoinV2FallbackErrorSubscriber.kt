/*
 * Error callback for the join_v2 fallback request. It passes the throwable, with the activity,
 * params and attempt, to handleJoinV2Error.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import android.app.Activity

internal class ProcessJoinV2FallbackErrorSubscriber(
    private val activity: Activity,
    private val params: RoomOpenParams,
    private val attempt: RoomJoinV4AttemptKey,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        RoomJoinV4Coordinator.handleJoinV2Error(activity, params, attempt, error)
    }
}
