/*
 * Static entry point, callable from Java, that hands message conversion, content decoding and
 * content-type registration to the internal parser. registerMessageContent passes the parser a
 * type string with its ChatMessageContent subclass, either one pair at a time or as a map.
 */
package com.xxx.voice.social.common.im.chat.message

import com.xxx.voice.social.common.im.chat.internal.message.ChatMessageParserInternal
import org.json.JSONObject

class ChatMessages {

    companion object {

        @JvmStatic
        fun asChatMessage(data: Any?): ChatBaseMessage? {
            // The cast throws ClassCastException if the parser returns a non-null object that is
            // not a ChatBaseMessage.
            return ChatMessageParserInternal.asChatMessage(data) as ChatBaseMessage?
        }

        @JvmStatic
        fun decodeMessageContent(
            json: JSONObject?, msg: ChatBaseMessage? = null
        ): ChatMessageContent {
            return ChatMessageParserInternal.decodeMessageContent(json, msg)
        }

        @JvmStatic
        fun registerMessageContent(type: String, clazz: Class<out ChatMessageContent>) {
            ChatMessageParserInternal.registerContent(type, clazz)
        }

        @JvmStatic
        fun registerMessageContent(types: Map<String, Class<out ChatMessageContent>>) {
            ChatMessageParserInternal.registerContent(types)
        }

    }
}
