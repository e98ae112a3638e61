package com.cyvarel.live.im.biz.conversation.event

/**
 * Clears the unread badge of the conversation convId, whose other user is targetUid.
 */
data class ConvClearRedDotEvent(val convId: String, val targetUid: Long)
