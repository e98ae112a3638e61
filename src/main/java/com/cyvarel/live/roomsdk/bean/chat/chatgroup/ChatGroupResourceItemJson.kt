package com.cyvarel.live.roomsdk.bean.chat.chatgroup

/**
 * A picture or video shared in a chat group.
 */
data class ChatGroupResourceItemJson(
    val uri: String? = null
)
