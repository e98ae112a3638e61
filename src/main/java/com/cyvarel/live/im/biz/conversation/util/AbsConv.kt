/*
 * Defines the contract for one conversation with another user. It covers session setup, message
 * listeners, building text and media messages, send, recall, insert, update and delete, marking
 * read locally or on the server, and paged history. Async operations return a nullable RxJava
 * Observable<Boolean>, so callers must handle null as well as the emitted result.
 */
package com.cyvarel.live.im.biz.conversation.util

import com.cyvarel.live.im.biz.detail.util.AbsChatDetailItem
import com.xxx.voice.social.common.im.chat.ChatConversationMessageListener
import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.message.ChatMediaFileItem
import com.xxx.voice.social.common.im.chat.message.ChatMessageBuilder
import io.reactivex.Observable

abstract class AbsConv {
    /**
     * The other user's id; the factory in AbsConvKt passes it in.
     */
    abstract val targetUid: Long
    abstract val chatDetailItemImpl: AbsChatDetailItem
    abstract fun release()
    abstract fun initSession()
    abstract fun addMessageListener(listener: ChatConversationMessageListener)

    /**
     * isSend defaults to true, so a bare call builds an outgoing message.
     */
    abstract fun newMessageBuilder(isSend: Boolean = true): ChatMessageBuilder?
    abstract fun createTextMessage(text: String): ChatMessageBuilder?

    abstract fun createMediaFileMessage(mediaFileItem: ChatMediaFileItem): ChatMessageBuilder?

    abstract fun sendMessage(message: ChatBaseMessage): Observable<Boolean>?

    abstract fun recallMessage(message: ChatBaseMessage)

    abstract fun insertMessage(message: ChatBaseMessage): Observable<Boolean>?

    abstract fun updateMessage(message: ChatBaseMessage)
    abstract fun deleteMessage(message: ChatBaseMessage): Observable<Boolean>?

    abstract fun clearMessageByConversationId(conversationId: String): Observable<Boolean>?

    abstract fun markConversationReadLocal(convId: String)

    /**
     * The local mark takes a conversation id, while this takes the id of the last message read.
     */
    abstract fun markConversationReadServer(lastMessageId: String): Observable<Boolean>?

    abstract fun fetchMessageHistoryPage(cursor: String?, size: Int, pageFrom: String? = null): Observable<PagingData<ChatBaseMessage, String>>?

    abstract fun fetchMessageHistory()
}
