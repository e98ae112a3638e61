/*
 * A mutable PagingData that holds one page of chat messages, an end flag, the next cursor and an
 * unread count that defaults to 0.
 */
package com.xxx.voice.social.common.im.chat.internal.single

import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage

class ChatHistoryPagingData(
    override var items: List<ChatBaseMessage>?,
    override var isEnd: Boolean,
    override var nextCursor: String,
    override var allUnreadMsgCount: Int = 0,
) : PagingData<ChatBaseMessage, String> {
    companion object {
        @JvmStatic
        fun empty(): PagingData<ChatBaseMessage, String> {
            // An ended page with no items and no cursor.
            return ChatHistoryPagingData(emptyList(), true, "")
        }
    }
}
