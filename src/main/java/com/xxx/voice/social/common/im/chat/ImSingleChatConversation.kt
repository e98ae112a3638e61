/*
 * Abstract conversation with one peer, fixed by targetUid, so the send, history, insert, delete
 * and update calls of ImSingleChat appear here without a uid argument. It adds message-listener
 * and send-interrupter registration, an onDestroy hook and a setConversationRead that takes only
 * the last message id. Asynchronous results come back as RxJava Observables, while updateMessage,
 * onDestroy and the registration methods return nothing.
 */
package com.xxx.voice.social.common.im.chat

import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.message.ChatMessageBuilder

import io.reactivex.Observable

abstract class ImSingleChatConversation {
    abstract val targetUid: String

    abstract fun sendMessage(message: ChatBaseMessage): Observable<Boolean>

    abstract fun clearMessageByConversationId(conversationId: String): Observable<Boolean>

    abstract fun fetchMessageHistoryList(limit: Int): Observable<List<ChatBaseMessage>>

    abstract fun fetchMessageHistoryPage(cursor: String?, size: Int, pageFrom: String? = null): Observable<PagingData<ChatBaseMessage, String>>

    abstract fun newMessageBuilder(isSend: Boolean = true): ChatMessageBuilder

    abstract fun insertMessage(message: ChatBaseMessage): Observable<Boolean>

    abstract fun deleteMessage(message: ChatBaseMessage): Observable<Boolean>

    abstract fun updateMessage(message: ChatBaseMessage)

    abstract fun onDestroy()

    /**
     * Registered listeners get message batches through the three ChatConversationMessageListener
     * callbacks.
     */
    abstract fun addMessageListener(listener: ChatConversationMessageListener)

    abstract fun removeMessageListener(listener: ChatConversationMessageListener)

    abstract fun addChatSendMessageInterrupter(interrupter: ChatSendMessageInterrupter)

    abstract fun removeSendMessageInterrupter(interrupter: ChatSendMessageInterrupter)

    // 设置已读
    abstract fun setConversationRead(lastMessageId: String): Observable<Boolean>
}
