/*
 * Abstract base for single chat that adds internal-only hooks on top of ImSingleChat. These are
 * the websocket chat and read entry points, an account switch, and registration of internal
 * listeners. It also exposes the client's message parser to subclasses.
 */
package com.xxx.voice.social.common.im.chat.internal.single

import com.xxx.voice.social.common.im.chat.ImSingleChat
import com.xxx.voice.social.common.im.chat.internal.ImChatClientInternal
import com.xxx.voice.social.common.im.chat.internal.message.ChatMessageParserInternal
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.protocol.rtm.ws.WsReceivedMessage

abstract class ImSingleChatInternal(override val client: ImChatClientInternal) : ImSingleChat() {

    internal val messageParser: ChatMessageParserInternal
        get() = client.messageParser

    internal abstract fun onReceiveWsChatMessage(message: WsReceivedMessage)

    internal abstract fun onReceiveWsReadMessage(message: WsReceivedMessage)

    internal abstract fun onSwitchAccount(accountId: String)

    internal abstract fun addInternalMessageListener(listener: InternalMessageListener)

    internal abstract fun removeInternalMessageListener(listener: InternalMessageListener)

    /**
     * Callback pair for messages appended to or updated in a chat; each call receives the affected
     * batch.
     */
    interface InternalMessageListener {

        fun onMessagesAppended(messages: List<ChatBaseMessage>)

        fun onMessagesUpdated(messages: List<ChatBaseMessage>)

    }

}
