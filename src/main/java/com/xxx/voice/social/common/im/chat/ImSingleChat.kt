/*
 * Abstract single-chat API that adds per-peer messaging to the conversation management inherited
 * from ChatConversationManager. Message operations take a target uid, a conversation id or the
 * message itself, and newChatConversation returns an ImSingleChatConversation bound to one
 * targetUid for the same kind of work. Asynchronous results arrive as RxJava Observables, while
 * updateMessage and interrupter registration return nothing.
 */
package com.xxx.voice.social.common.im.chat

import com.xxx.voice.social.common.im.chat.conversation.ChatConversationManager
import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.message.ChatMessageBuilder

import io.reactivex.Observable

abstract class ImSingleChat: ChatConversationManager {

    abstract fun sendMessage(targetUid: String, message: ChatBaseMessage): Observable<Boolean>

    abstract fun clearMessageByConversationId(conversationId: String): Observable<Boolean>

    abstract fun fetchMessageHistoryList(targetUid: String, limit: Int): Observable<List<ChatBaseMessage>>

    /**
     * pageFrom defaults to null; Kotlin overrides inherit this default and may not declare one of
     * their own.
     */
    abstract fun fetchMessageHistoryPage(targetUid: String, cursor: String?, size: Int, pageFrom: String? = null): Observable<PagingData<ChatBaseMessage, String>>

    abstract val client: ImChatClient

    /**
     * isSend defaults to true, and as with pageFrom, overriding implementations keep this default.
     */
    abstract fun newMessageBuilder(isSend: Boolean = true): ChatMessageBuilder

    abstract fun newChatConversation(targetUid: String): ImSingleChatConversation

    abstract fun insertMessage(message: ChatBaseMessage): Observable<Boolean>

    abstract fun deleteMessage(message: ChatBaseMessage): Observable<Boolean>

    abstract fun updateMessage(message: ChatBaseMessage)

    abstract fun addChatSendMessageInterrupter(interrupter: ChatSendMessageInterrupter)

    abstract fun removeSendMessageInterrupter(interrupter: ChatSendMessageInterrupter)
}
