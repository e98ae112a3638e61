/*
 * Presents a shared ImSingleChatInternal owner as a one-to-one conversation with targetUid. Most
 * calls forward to the owner, adding targetUid or the conversation type where the owner needs
 * them. The owner reports message events through an internal listener that is registered at
 * construction. Those events are narrowed to this conversation and passed on to the listeners
 * added here. onDestroy unregisters from the owner and drops those listeners.
 */
package com.xxx.voice.social.common.im.chat.internal.single

import com.xxx.voice.social.common.im.chat.ChatConversationMessageListener
import com.xxx.voice.social.common.im.chat.ChatSendMessageInterrupter
import com.xxx.voice.social.common.im.chat.ImSingleChatConversation
import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.message.ChatMessageBuilder
import com.xxx.voice.social.common.im.chat.util.ChatConversationUtil

import io.reactivex.Observable

class ImSingleChatConversationImpl(
    private val owner: ImSingleChatInternal,
    override var targetUid: String,
    selfUid: String,
) : ImSingleChatConversation() {
    /**
     * This is declared before conversationId because property initializers run in order and
     * conversationId reads this value.
     */
    var selfUid: String = selfUid

    val conversationType = "single_chat"
    /**
     * It is computed once from the uids at construction, so reassigning selfUid or targetUid later
     * does not change it.
     */
    val conversationId = ChatConversationUtil.makeSingleChatConversationId(this.selfUid, this.targetUid)

    private val mMessageListeners = ChatConversationMessageListeners()

    /**
     * It receives append and update batches from the owner and forwards only the matching subset
     * to this conversation's listeners.
     */
    private val mInternalMessageListener = object : ImSingleChatInternal.InternalMessageListener {
        override fun onMessagesAppended(messages: List<ChatBaseMessage>) {
            mMessageListeners.onMessagesAppended(filterSessionMessages(messages))
        }

        override fun onMessagesUpdated(messages: List<ChatBaseMessage>) {
            mMessageListeners.onMessagesUpdated(filterSessionMessages(messages))
        }
    }

    init {
        // Registration happens during construction, so events can reach the listener set before
        // any caller adds its own listeners.
        initWithOwner()
    }

    private fun initWithOwner() {
        owner.addInternalMessageListener(mInternalMessageListener)
    }

    // Keeps only messages that belong to this one-to-one conversation, in either direction.
    private fun filterSessionMessages(messages: List<ChatBaseMessage>): List<ChatBaseMessage> {
        // A message matches by conversationId or by its uids alone: with selfUid "a" and targetUid
        // "b", a message from "b" to "a" passes even if its conversationId differs.
        return messages.filter {
            it.conversationId == conversationId
                    || selfUid == it.userTo && targetUid == it.userFrom
                    || targetUid == it.userTo && selfUid == it.userFrom
        }
    }

    override fun newMessageBuilder(isSend: Boolean): ChatMessageBuilder {
        // Outgoing messages go from selfUid to targetUid; incoming ones have the two roles
        // swapped.
        return owner.newMessageBuilder(isSend).apply {
            if (isSend) {
                toUid(targetUid).fromUid(selfUid)
            } else {
                toUid(selfUid).fromUid(targetUid)
            }
        }
    }

    override fun sendMessage(message: ChatBaseMessage): Observable<Boolean> {
        return owner.sendMessage(targetUid, message)
    }

    override fun insertMessage(message: ChatBaseMessage): Observable<Boolean> {
        return owner.insertMessage(message)
    }

    override fun deleteMessage(message: ChatBaseMessage): Observable<Boolean> {
        return owner.deleteMessage(message)
    }

    /**
     * The given id is forwarded unchanged, so it is not limited to this conversation's own id.
     */
    override fun clearMessageByConversationId(conversationId: String): Observable<Boolean> {
        return owner.clearMessageByConversationId(conversationId)
    }

    override fun updateMessage(message: ChatBaseMessage) {
        owner.updateMessage(message)
    }

    override fun addMessageListener(listener: ChatConversationMessageListener) {
        mMessageListeners.listeners.add(listener)
    }

    override fun removeMessageListener(listener: ChatConversationMessageListener) {
        mMessageListeners.listeners.remove(listener)
    }

    override fun addChatSendMessageInterrupter(interrupter: ChatSendMessageInterrupter) {
        owner.addChatSendMessageInterrupter(interrupter)
    }

    override fun removeSendMessageInterrupter(interrupter: ChatSendMessageInterrupter) {
        owner.removeSendMessageInterrupter(interrupter)
    }

    override fun fetchMessageHistoryList(limit: Int): Observable<List<ChatBaseMessage>> {
        return owner.fetchMessageHistoryList(targetUid, limit)
    }

    override fun setConversationRead(lastMessageId: String): Observable<Boolean> {
        // The owner receives the fixed "single_chat" type with targetUid, not conversationId.
        return owner.setConversationRead(conversationType, targetUid, lastMessageId)
    }

    override fun fetchMessageHistoryPage(
        cursor: String?,
        size: Int,
        pageFrom: String?
    ): Observable<PagingData<ChatBaseMessage, String>> {
        return owner.fetchMessageHistoryPage(targetUid, cursor, size, pageFrom)
    }

    override fun onDestroy() {
        // Unregistering stops the owner from delivering further events to this instance.
        owner.removeInternalMessageListener(mInternalMessageListener)
        mMessageListeners.listeners.clear()
    }
}
