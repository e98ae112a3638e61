/*
 * Fans each received ws message out to registered listeners, and implements the same interface so
 * callers can treat the group as one listener. The LinkedHashSet keeps registration order and
 * ignores duplicate registrations.
 */
package com.xxx.voice.social.common.im.chat.internal.ws

import com.xxx.voice.social.common.im.chat.ImChatClient
import com.xxx.voice.social.common.im.chat.ImChatWsMessageListener
import com.xxx.voice.social.common.im.protocol.rtm.ws.WsReceivedMessage
import java.util.LinkedHashSet

internal class ImChatWsMessageListeners : ImChatWsMessageListener {

    private val mListeners = LinkedHashSet<ImChatWsMessageListener>()

    val listeners: Set<ImChatWsMessageListener> get() = mListeners

    fun add(listener: ImChatWsMessageListener) {
        mListeners.add(listener)
    }

    fun remove(listener: ImChatWsMessageListener) {
        mListeners.remove(listener)
    }

    override fun onReceivedWsMessage(client: ImChatClient, message: WsReceivedMessage) {
        if (!listeners.isNullOrEmpty()) {
            // Iterates over a copy, so a listener that adds or removes listeners during its
            // callback does not disturb this loop.
            listeners.toList().forEach { it.onReceivedWsMessage(client, message) }
        }
    }

}
