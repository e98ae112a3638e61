package com.cyvarel.live.roomsdk.chat.push.event

/**
 * 消息已读
 */
data class MessageReadedEvent(
    var sessionId: Long? = null,
)
