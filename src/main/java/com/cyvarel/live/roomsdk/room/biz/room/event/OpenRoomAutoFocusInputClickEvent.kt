package com.cyvarel.live.roomsdk.room.biz.room.event

/**
 * Data class; two instances are equal when roomId and from match.
 */
data class OpenRoomAutoFocusInputClickEvent(val roomId: Long, val from: String)
