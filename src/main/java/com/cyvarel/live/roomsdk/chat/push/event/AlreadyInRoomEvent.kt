package com.cyvarel.live.roomsdk.chat.push.event

/**
 * 已经在房间
 */
data class AlreadyInRoomEvent(
    var scheme: String? = null,
)
