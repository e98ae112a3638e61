/*
 * Abstract entry point of the chat layer, exposing its RTM client, the single-chat API and the
 * conversation manager, plus initialisation, release, connection control, account switching and
 * websocket listener registration. Instances are built by the companion create factory, which
 * hands construction to ImChatClientInternal.
 */
package com.xxx.voice.social.common.im.chat

import android.content.Context

import com.xxx.voice.social.common.im.chat.conversation.ChatConversationManager
import com.xxx.voice.social.common.im.chat.internal.ImChatClientInternal
import com.xxx.voice.social.common.im.rtm.client.ImRtmClient

abstract class ImChatClient {
    companion object {
        @JvmStatic
        fun create(rtm: ImRtmClient?): ImChatClient {
            // A null rtm argument is replaced with ImRtmClient.create(), so the internal factory
            // always receives a non-null RTM client.
            return ImChatClientInternal.create(rtm ?: ImRtmClient.create())
        }
    }

    abstract fun configure(action: ImChatClientConfigurable.() -> Unit)

    abstract fun init(context: Context)

    abstract fun release()

    abstract fun isInitialized(): Boolean

    abstract val rtm: ImRtmClient

    abstract val singleChat: ImSingleChat

    abstract val conversationManager: ChatConversationManager

    abstract fun addImChatWsMessageListener(listener: ImChatWsMessageListener)

    abstract fun removeImChatWsMessageListener(listener: ImChatWsMessageListener)

    abstract fun connect()

    abstract fun disconnect()

    abstract fun tryReconnect()

    abstract fun switchAccount(accountId: String)
}
