/*
 * Builds order-independent single-chat conversation ids, random client message ids and debug time
 * strings, all from static companion functions.
 */
package com.xxx.voice.social.common.im.chat.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class ChatConversationUtil {
    companion object {
        /**
         * Created on first use and then reused by every formatDebugTimeMillis call.
         */
        private val sDateFormatForDebug by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH) }

        @JvmStatic
        fun makeSingleChatConversationId(uid1: String?, uid2: String?): String {
            val longUid1: Long? = uid1?.toLongOrNull()
            val longUid2: Long? = uid2?.toLongOrNull()
            // When both uids parse as Long they sort numerically, so 10 and 9 give
            // single_chat-9-10. Otherwise both sort as strings, with null as empty, so 10 and 9x
            // give single_chat-10-9x.
            val conversationIdSuffix = if (longUid1 != null && longUid2 != null) {
                listOf(longUid1, longUid2)
                    .sorted()
                    .joinToString("-")
            } else {
                listOf(uid1 ?: "", uid2 ?: "")
                    .sorted()
                    .joinToString("-")
            }
            return "single_chat-$conversationIdSuffix"
        }

        @JvmStatic
        fun generateClientMessageId(): String {
            return UUID.randomUUID().toString()
        }

        fun formatDebugTimeMillis(ts: Long): String {
            return sDateFormatForDebug.format(Date(ts))
        }
    }
}
