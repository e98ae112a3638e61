/*
 * Exposes a conversation record (ConversationJson) as typed read-only properties. Each property
 * reads json again on every access, so nothing is cached except lastMessage and tags. The type
 * checks compare conversationType with the three constants, ignoring case. Subclasses supply json
 * and the decoding of the last message.
 */
package com.xxx.voice.social.common.im.chat.message

import com.xxx.voice.social.common.im.protocol.chat.ConversationJson

abstract class ChatConversationInfo {
    companion object {
        /**
         * 单聊消息
         */
        const val SINGLE_CHAT: String = "single_chat"
        /**
         * 群聊消息
         */
        const val GROUP_CHAT: String = "group_chat"
        /**
         * 官方公告
         */
        const val OFFICIAL_NOTICE: String = "official_notice"
    }
    class CustomTags {
        private val mTags: MutableMap<Any, Any> = LinkedHashMap()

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

    val tags: CustomTags = CustomTags()

    /**
     * A plain field that this class never assigns, separate from decodeLastMessage, which returns
     * a message without storing it.
     */
    var lastMessage: ChatBaseMessage? = null

    val isSingleChat: Boolean
        get() {
            // Case is ignored, so "Single_Chat" also counts as a single chat.
            return conversationType.equals(SINGLE_CHAT, ignoreCase = true)
        }

    val isGroupChat: Boolean
        get() {
            return conversationType.equals(GROUP_CHAT, ignoreCase = true)
        }

    val isOfficeNotice: Boolean
        get() {
            return conversationType.equals(OFFICIAL_NOTICE, ignoreCase = true)
        }

    val conversationId: String
        get() {
            return json.conversationId
        }

    val conversationType: String
        get() {
            return json.conversationType
        }

    /**
     * Returns the same value as conversationType.
     */
    val displayGroup: String
        get() {
            return json.conversationType
        }

    val userId: Long
        get() {
            // Ids that do not parse as Long, such as "" or "12a", give 0, so 0 means missing or
            // invalid.
            return json.userId.toLongOrNull() ?: 0L
        }

    val otherUserId: Long
        get() {
            return json.otherUserId.toLongOrNull() ?: 0L
        }

    val unreadMsgCount: Int
        get() {
            return json.unreadMsgCount
        }

    val lastMsgTimeMillis: Long
        get() {
            return json.lastMsgTimeMillis
        }

    val groupSortNum: Long
        get() {
            return json.groupSortNum
        }

    val createTimeMills: Long
        get() {
            return json.createTimeMillis
        }

    abstract val json: ConversationJson

    abstract fun decodeLastMessage(): ChatBaseMessage?

    abstract fun decode()
}
