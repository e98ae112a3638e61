/*
 * Callback contract for conversation observers: each method receives a batch, either
 * ChatBaseMessage items appended or updated, or raw WsReceivedMessage items.
 */
package com.xxx.voice.social.common.im.chat

import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.protocol.rtm.ws.WsReceivedMessage

interface ChatConversationMessageListener {
    fun onMessagesAppended(messages: List<ChatBaseMessage>)
    fun onMessagesUpdated(messages: List<ChatBaseMessage>)

    fun onReceiveWsReadMessage(messages: List<WsReceivedMessage>)
}
