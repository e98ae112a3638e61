/*
 * Wraps a ConversationJson as conversation info and decodes its last message once when created
 * through create or wrap. The decoded message is cached in tags under the ChatBaseMessage class.
 * It is reused while the json's last message has the same non-empty server or client id.
 */
package com.xxx.voice.social.common.im.chat.internal.message

import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.message.ChatConversationInfo
import com.xxx.voice.social.common.im.chat.message.ChatMessages
import com.xxx.voice.social.common.im.protocol.chat.ConversationJson
import org.json.JSONObject

/**
 * 会话信息，包装 ConversationJson，并缓存解析出的最后一条消息。
 */
internal class ChatConversationInfoImpl private constructor(override var json: ConversationJson) : ChatConversationInfo() {

    internal companion object {

        @JvmStatic
        fun create(data: JSONObject): ChatConversationInfoImpl {
            return wrap(ConversationJson(data))
        }

        @JvmStatic
        fun wrap(json: ConversationJson): ChatConversationInfoImpl {
            // decode runs right after construction, so lastMessage is already filled when the
            // caller receives the instance.
            return ChatConversationInfoImpl(json).also {
                it.decode()
            }
        }
    }

    override fun decodeLastMessage(): ChatBaseMessage? {
        val cachedLastMessage = tags.getTag(ChatBaseMessage::class.java) as? ChatBaseMessage
        val newJson = json.lastMessage
        //缓存Id相同，则无需覆盖
        if (cachedLastMessage != null && newJson != null) {
            // Empty ids never match, so two messages without ids are not treated as the same
            // message.
            if ((newJson.messageId.length > 0 && newJson.messageId == cachedLastMessage.messageId)
                ||
                (newJson.clientMessageId.length > 0 && newJson.clientMessageId == cachedLastMessage.clientMessageId)
            ) {
                return cachedLastMessage
            }
        }
        // Parses json.lastMsg and decodes its content before caching it. When asChatMessage
        // returns null, nothing is cached and null is returned.
        return ChatMessages.asChatMessage(json.lastMsg)
            ?.also {
                it.decodeContent()
                tags.setTag(ChatBaseMessage::class.java, it)
            }
    }

    override fun decode() {
        // Only fills lastMessage when it is still null, so later calls keep the first decoded
        // message.
        if (lastMessage == null) {
            lastMessage = decodeLastMessage()
        }
    }
}
