/*
 * Deferred no-argument callback passing its next attempt key and params to the coordinator's
 * attempt-timeout handler.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

internal class V4PasswordRetryCallback(
    private val nextKey: RoomJoinV4AttemptKey,
    private val params: RoomOpenParams
) : () -> Unit {
    override fun invoke() {
        RoomJoinV4Coordinator.handleAttemptTimeout(nextKey, params)
    }
}
