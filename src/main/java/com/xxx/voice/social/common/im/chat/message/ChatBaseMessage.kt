/*
 * Defines the abstract shape of a chat message: its ids, routing fields and creation time, its
 * decoded content, and three role objects that subclasses supply for send state, receive state and
 * in-place edits. The raw message JSON is not stored here. The json property reads and writes
 * through supplier, so with a null supplier reads give null and writes are dropped. Tags hold
 * extra per-message data in insertion order.
 */
package com.xxx.voice.social.common.im.chat.message

import org.json.JSONObject

abstract class ChatBaseMessage {
    class CustomTags {
        private val mTags: MutableMap<Any, Any> = LinkedHashMap()

        /**
         * Storing null removes the key, so getTag returns null both for an absent key and for a
         * key cleared this way.
         */
        fun setTag(key: Any, tag: Any?) {
            if (null == tag) {
                mTags.remove(key)
            } else {
                mTags[key] = tag
            }
        }

        fun getTag(key: Any): Any? {
            return mTags[key]
        }
    }

    abstract class Receiver {
        abstract fun markReadFlags()

        abstract fun markConsultAudio(read: Boolean)

        abstract fun isRead(): Boolean
    }

    abstract class Sender {
        abstract fun markAutoResend(enable: Boolean)

        abstract fun enableAutoResend(): Boolean

        abstract fun isSending(): Boolean

        abstract fun isSendSuccessful(): Boolean

        abstract fun isSendUnsuccessful(): Boolean

        abstract fun isSendRead(): Boolean
    }

    abstract class Modifier {
        abstract fun updateMessageId(messageId: String)

        abstract fun updateCreateTimeMillis(ts: Long)

        abstract fun setConversationId(conversationId: String?)

        abstract fun setConversationType(type: String)

        abstract fun setUserFrom(uid: String)

        abstract fun setUserTo(uid: String)
    }

    val tags = CustomTags()

    abstract val content: ChatMessageContent?

    abstract var supplier: JsonDataSupplier?

    var json: JSONObject?
        get() = supplier?.getJson()
        set(value) {
            // Writes land in the supplier only; a subclass that caches decoded content must decode
            // again to see the new JSON.
            supplier?.setJson(value)
        }

    abstract val userFrom: String

    abstract val userTo: String

    abstract val messageId: String

    abstract val clientMessageId: String

    abstract val conversationId: String

    abstract val conversationType: String

    abstract val bizType: String

    abstract val createTimeMillis: Long

    abstract fun isSentMessage(): Boolean

    abstract fun isReceivedMessage(): Boolean

    abstract val sender: Sender
    abstract val receiver: Receiver

    /**
     * Builds content from json; ChatMessageBuilder.create calls it right after setting the user
     * ids.
     */
    abstract fun decodeContent()

    abstract fun encodeContent()

    /**
     * Changes ids, time and routing after construction, for example the user ids that
     * ChatMessageBuilder.create applies.
     */
    abstract val modifier: Modifier
}
