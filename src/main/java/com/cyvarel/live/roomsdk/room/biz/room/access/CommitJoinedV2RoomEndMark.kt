/*
 * Callback that records the room_connection_end waterfall mark for the attempt, tagged admitted
 * and source=v2.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

internal class CommitJoinedV2RoomEndMark(
    private val attempt: RoomJoinV4AttemptKey,
) : () -> Unit {
    override fun invoke() {
        EnterRoomWaterfallTrace.mark(attempt, "room_connection_end", "admitted", "source=v2")
    }
}
