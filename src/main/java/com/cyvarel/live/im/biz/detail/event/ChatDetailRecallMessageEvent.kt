/*
 * Event pairing a recall's success flag with the affected chat message.
 */
package com.cyvarel.live.im.biz.detail.event

import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage

data class ChatDetailRecallMessageEvent(val result: Boolean, val message: ChatBaseMessage)
