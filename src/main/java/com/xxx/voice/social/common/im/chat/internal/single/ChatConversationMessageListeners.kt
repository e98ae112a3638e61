/*
 * Forwards conversation message callbacks to a set of registered listeners, posting each delivery
 * to a Handler that by default runs on the main looper. Every callback returns early when there
 * are no listeners or no messages. The posted task walks a copy of the set, so listeners can be
 * added or removed during delivery.
 */
package com.xxx.voice.social.common.im.chat.internal.single

import android.os.Handler
import android.os.Looper
import com.xxx.voice.social.common.im.chat.ChatConversationMessageListener
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.core.util.log.VscLog
import com.xxx.voice.social.common.im.protocol.rtm.ws.WsReceivedMessage
import java.util.LinkedHashSet

internal class ChatConversationMessageListeners(
    private val handler: Handler = Handler(Looper.getMainLooper())
): ChatConversationMessageListener {
    /**
     * Insertion-ordered, so listeners are called in the order they were added, and adding the same
     * listener twice has no effect.
     */
    val listeners:MutableSet<ChatConversationMessageListener> = LinkedHashSet()

    override fun onMessagesAppended(messages: List<ChatBaseMessage>) {
        if (listeners.isEmpty() || messages.isEmpty()) {
            return
        }

        handler.post {
            // Checked again on the handler thread because listeners may have been removed between
            // posting and running.
            if (listeners.isNotEmpty()) {
                for (listener in listeners.toList()) {
                    VscLog.d(TAG, "ChatConversationMessageListeners onMessagesAppended [$messages] , listener [$listener]")
                    listener.onMessagesAppended(messages)
                }
            }
        }
    }

    override fun onMessagesUpdated(messages: List<ChatBaseMessage>) {

        VscLog.d(TAG, "ChatConversationMessageListeners onMessagesUpdated [$messages]")
        if (listeners.isEmpty() || messages.isEmpty()) {
            return
        }

        handler.post {
            if (listeners.isNotEmpty()) {
                for (listener in listeners.toList()) {
                    listener.onMessagesUpdated(messages)
                }
            }
        }
    }

    /**
     * Follows the same early return and posted, copied iteration for websocket read messages.
     */
    override fun onReceiveWsReadMessage(messages: List<WsReceivedMessage>) {
        VscLog.d(TAG, "ChatConversationMessageListeners onReceiveWsReadMessage [$messages]")
        if (listeners.isEmpty() || messages.isEmpty()) {
            return
        }

        handler.post {
            if (listeners.isNotEmpty()) {
                for (listener in listeners.toList()) {
                    listener.onReceiveWsReadMessage(messages)
                }
            }
        }
    }

    companion object {
        private const val TAG = "ImSingleChatConversationImpl"

    }
}
