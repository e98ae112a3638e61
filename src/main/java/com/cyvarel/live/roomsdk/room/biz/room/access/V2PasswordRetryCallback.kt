/*
 * Deferred callback that hands its next attempt key and params to the coordinator's timeout
 * handler.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

internal class V2PasswordRetryCallback(
    private val next: RoomJoinV4AttemptKey,
    private val params: RoomOpenParams
) : () -> Unit {
    override fun invoke() {
        RoomJoinV4Coordinator.handleAttemptTimeout(next, params)
    }
}
