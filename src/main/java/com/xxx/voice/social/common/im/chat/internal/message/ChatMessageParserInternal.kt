/*
 * Maps a content_type string to a ChatMessageContent class, builds content instances by
 * reflection, and wraps raw data into text or custom messages. Built-in types go into one map at
 * init, and registerContent fills a separate external map. findContentClass checks the external
 * map first, so an external class for the same type is tried before the built-in one.
 * decodeMessageContent falls back to text or unknown content when no registered class can be
 * built.
 */
package com.xxx.voice.social.common.im.chat.internal.message

import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.message.ChatCustomMessage
import com.xxx.voice.social.common.im.chat.message.ChatMessageContent
import com.xxx.voice.social.common.im.chat.message.ChatMessageContentAudio
import com.xxx.voice.social.common.im.chat.message.ChatMessageContentImage
import com.xxx.voice.social.common.im.chat.message.ChatMessageContentInviteNotice
import com.xxx.voice.social.common.im.chat.message.ChatMessageContentText
import com.xxx.voice.social.common.im.chat.message.ChatMessageContentUnknown
import com.xxx.voice.social.common.im.chat.message.ChatMessageContentVideo
import com.xxx.voice.social.common.im.chat.message.ChatTextMessage
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

object ChatMessageParserInternal {
    const val TAG = "ChatMessageParser"

    private val mInternalContentParser = ConcurrentHashMap<String, Class<out ChatMessageContent>>()
    private val mExternalContentParser =
        ConcurrentHashMap<String, Class<out ChatMessageContent>>()

    init {
        registerContentInternal("text", ChatMessageContentText::class.java)
        registerContentInternal("image", ChatMessageContentImage::class.java)
        registerContentInternal("audio", ChatMessageContentAudio::class.java)
        registerContentInternal("video", ChatMessageContentVideo::class.java)
        registerContentInternal("invite_notice", ChatMessageContentInviteNotice::class.java)
    }

    private fun registerContentInternal(type: String, clazz: Class<out ChatMessageContent>) {
        // Empty types are skipped, so every key in either map is non-empty.
        if (type.isEmpty()) {
            return
        }
        mInternalContentParser[type] = clazz
    }

    internal fun registerContent(type: String, clazz: Class<out ChatMessageContent>) {
        if (type.isEmpty()) {
            return
        }
        mExternalContentParser[type] = clazz
    }

    /**
     * Empty keys are skipped, and a key that is already registered is replaced by the new class.
     */
    internal fun registerContent(types: Map<String, Class<out ChatMessageContent>>) {
        types.forEach { (key, value) ->
            if (key.isNotEmpty()) {
                mExternalContentParser[key] = value
            }
        }
    }

    /**
     * Returns the external class and then the internal one. For example, "text" with external
     * class X registered gives [X, ChatMessageContentText], and an unregistered type gives an
     * empty list.
     */
    private fun findContentClass(type: String): List<Class<out ChatMessageContent>> {
        val r = mutableListOf<Class<out ChatMessageContent>>()
        mExternalContentParser[type]?.let {
            r.add(it)
        }
        mInternalContentParser[type]?.let {
            r.add(it)
        }
        return r
    }

    fun asChatTextMessage(data: Any?): ChatTextMessage {
        val supplier = MessageDataSupplier.wrap(data)
        return ChatTextMessage(supplier)
    }

    fun asChatCustomMessage(data: Any?): ChatCustomMessage {
        val supplier = MessageDataSupplier.wrap(data)
        return ChatCustomMessage(supplier)
    }

    /**
     * Text-type data becomes a ChatTextMessage and any other non-null data a ChatCustomMessage.
     * Null data yields null, even though it was wrapped first.
     */
    fun asChatMessage(data: Any?): ChatBaseMessageImpl? {
        val msg = MessageDataSupplier.wrap(data)
        return if (msg.isTextType()) {
            asChatTextMessage(msg)
        } else if (data != null) {
            asChatCustomMessage(msg)
        } else {
            null
        }
    }

    /**
     * type is null when json is null or content_type is missing or empty, and then the loop is
     * skipped.
     */
    fun decodeMessageContent(json: JSONObject?, msg: ChatBaseMessage? = null): ChatMessageContent {
        val type = json?.optString("content_type")?.takeIf {
            it.isNotEmpty()
        }
        type?.let { it ->
            findContentClass(it).forEach { clazz ->
                try {
                    // Each class needs a public constructor taking a ChatBaseMessage. Any failure,
                    // such as a missing constructor or a throwing body, is swallowed and the next
                    // class is tried.
                    clazz.getConstructor(ChatBaseMessage::class.java)
                        ?.newInstance(msg)
                        ?.let { r ->
                            return r
                        }
                } catch (e: Throwable) {
                }
            }
        }
        // "text" still gets plain text content when every registered class failed; any other or
        // missing type gets ChatMessageContentUnknown.
        return if (type == "text") {
            ChatMessageContentText(msg)
        } else {
            ChatMessageContentUnknown(msg)
        }
    }
}
