package com.cyvarel.live.im.biz.conversation.event

/**
 * Posted after a conversation was pinned or unpinned on the server.
 */
data class ConvSwitchPinEvent(val isPinned: Boolean, val conversationId: String)
