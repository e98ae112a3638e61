/*
 * Callback that records the room_connection_start waterfall mark for an attempt admitted through
 * the v2 path.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

internal class CommitJoinedV2RoomStartMark(
    private val attempt: RoomJoinV4AttemptKey,
) : () -> Unit {
    override fun invoke() {
        EnterRoomWaterfallTrace.mark(attempt, "room_connection_start", "admitted", "source=v2")
    }
}
