/*
 * Timeout callback that passes the attempt and its open params to
 * RoomJoinV4Coordinator.handleAttemptTimeout.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

internal class HandleRoomStateTimeout (
    private val attempt: RoomJoinV4AttemptKey,
    private val params: RoomOpenParams,
) : () -> Unit {
    override fun invoke() {
        RoomJoinV4Coordinator.handleAttemptTimeout(attempt, params)
    }
}
