package com.cyvarel.live.im.biz.conversation.event

import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage

/**
 * Posted after a conversation was deleted on the server; the list drops it and clears its local
 * messages.
 */
data class ConvDeleteEvent(
    val conversationId: String?,
    val lastMessage: ChatBaseMessage?,
    val result: Boolean = true,
)
