package com.cyvarel.live.roomsdk.bean.chat.chatgroup

/**
 * A picture or video shared in a chat group, and the member who uploaded it.
 */
data class ChatGroupResourceItemJson(
    val uri: String? = null,
    val mid: Long = 0L
)
