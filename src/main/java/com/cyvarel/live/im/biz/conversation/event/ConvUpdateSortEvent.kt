package com.cyvarel.live.im.biz.conversation.event

import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage

/**
 * A new message moves its conversation in the list order.
 */
data class ConvUpdateSortEvent(val message: ChatBaseMessage?)
