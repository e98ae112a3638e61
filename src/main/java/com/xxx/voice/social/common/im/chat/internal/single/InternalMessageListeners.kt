/*
 * Fans each callback out to every registered listener. Being a listener itself, it can be handed
 * around as one.
 */
package com.xxx.voice.social.common.im.chat.internal.single

import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage

class InternalMessageListeners : ImSingleChatInternal.InternalMessageListener {

    val listeners = mutableSetOf<ImSingleChatInternal.InternalMessageListener>()

    override fun onMessagesAppended(messages: List<ChatBaseMessage>) {
        // Iterates a snapshot, so a listener may unregister during dispatch without breaking the
        // loop.
        listeners.toList().forEach {
            it.onMessagesAppended(messages)
        }
    }

    override fun onMessagesUpdated(messages: List<ChatBaseMessage>) {
        listeners.toList().forEach {
            it.onMessagesUpdated(messages)
        }
    }

}
