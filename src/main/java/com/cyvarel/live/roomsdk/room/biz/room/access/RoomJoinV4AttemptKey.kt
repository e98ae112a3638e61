package com.cyvarel.live.roomsdk.room.biz.room.access

/**
 * Key identifying one V4 room join attempt.
 */
data class RoomJoinV4AttemptKey(
    val token: String,
    val roomId: Long,
    val entryMode: RoomJoinV4EntryMode,
    val sequence: Long
)
