package com.cyvarel.live.roomsdk.room.biz.room.event

/**
 * Data class; instances compare equal when roomId and from match.
 */
data class OpenRoomUpStatusClickEvent(val roomId: Long, val from: String)
