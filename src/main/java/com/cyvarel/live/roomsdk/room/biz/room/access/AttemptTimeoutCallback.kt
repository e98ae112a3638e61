/*
 * Deferred no-argument callback that forwards its stored attempt key and params to the
 * coordinator's attempt-timeout handler.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

internal class AttemptTimeoutCallback(
    private val attempt: RoomJoinV4AttemptKey,
    private val params: RoomOpenParams
) : () -> Unit {
    override fun invoke() {
        RoomJoinV4Coordinator.handleAttemptTimeout(attempt, params)
    }
}
