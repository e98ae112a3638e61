/*
 * Deferred callback that passes its next attempt key and params to the coordinator's
 * attempt-timeout handler.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

internal class PendingV3PasswordRetryCallback(
    private val next: RoomJoinV4AttemptKey,
    private val params: RoomOpenParams
) : () -> Unit {
    override fun invoke() {
        RoomJoinV4Coordinator.handleAttemptTimeout(next, params)
    }
}
