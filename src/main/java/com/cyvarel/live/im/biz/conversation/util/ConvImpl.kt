/*
 * Wraps one single-chat conversation with a fixed target user. Creating, sending, fetching,
 * marking read and deleting messages all go to an SDK conversation object, while
 * chatDetailItemImpl holds the messages the chat view works with. The SDK client and conversation
 * are resolved lazily on first use, and each SDK-backed call is skipped, returning null, while
 * either is unavailable. initSession registers an internal listener that forwards appended and
 * updated messages and read receipts into chatDetailItemImpl, and release removes that same
 * listener, so the two belong in pairs. Most returned Observables are switched to the Android main
 * thread before the caller sees them.
 */
package com.cyvarel.live.im.biz.conversation.util

import android.text.TextUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.im.biz.detail.util.ChatDetailItemImpl
import com.cyvarel.live.im.infra.AppImSdk
import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.chat.ChatConversationMessageListener
import com.xxx.voice.social.common.im.chat.ImSingleChat
import com.xxx.voice.social.common.im.chat.ImSingleChatConversation
import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.message.ChatMediaFileItem
import com.xxx.voice.social.common.im.chat.message.ChatMessageBuilder
import com.xxx.voice.social.common.im.chat.message.getTextContent
import com.xxx.voice.social.common.im.core.util.log.VscLog
import com.xxx.voice.social.common.im.protocol.rtm.ws.WsReceivedMessage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class ConvImpl(override val targetUid: Long) : AbsConv() {

    init {
        HyLog.d(TAG, "ConvImpl init targetUid[$targetUid]")
    }

    override val chatDetailItemImpl: ChatDetailItemImpl = ChatDetailItemImpl()

    /**
     * Computed on first access through lazyFast; if this is null, every call that goes through
     * singleChatConversation below does nothing and returns null.
     */
    private val singleChatClient: ImSingleChat? by lazyFast {
        AppImSdk.chatClient?.singleChat
    }

    /**
     * The SDK conversation is keyed by the target uid as a decimal string, so 12345L becomes
     * "12345".
     */
    private val singleChatConversation: ImSingleChatConversation? by lazyFast {
        singleChatClient?.newChatConversation(targetUid.toString())
    }

    /**
     * Kept in a field so release removes the very object that initSession added.
     */
    private val mChatSessionMessageListener = object : ChatConversationMessageListener {
        override fun onMessagesAppended(messages: List<ChatBaseMessage>) {
            // Passes true, unlike the false used when history is loaded in fetchMessageHistory.
            chatDetailItemImpl.appendMessages(messages, true)
        }

        override fun onMessagesUpdated(messages: List<ChatBaseMessage>) {
            chatDetailItemImpl.updateMessages(messages)
        }

        override fun onReceiveWsReadMessage(messages: List<WsReceivedMessage>) {
            chatDetailItemImpl.onReceiveWsReadMessage(messages)
        }
    }

    override fun newMessageBuilder(isSend: Boolean): ChatMessageBuilder? {
        return singleChatConversation?.newMessageBuilder(isSend)
    }

    override fun sendMessage(message: ChatBaseMessage): Observable<Boolean>? {
        // When the common params string is empty, a refresh is requested, but the send below goes
        // ahead without waiting for it.
        val commonParams = AppImSdk.commonParamsWithDeviceId
        if (TextUtils.isEmpty(commonParams)) {
            HyLog.d(TAG, "updateCommonParams commonParams.deviceId is null", true)
            AppImSdk.updateCommonParams()
        }

        printMsgLog(message)

        // The message is appended locally before the SDK send, so it shows even if the send fails
        // or the conversation is null, in which case this method returns null.
        chatDetailItemImpl.appendMessages(listOf(message), true)
        return singleChatConversation?.sendMessage(message)?.observeOn(AndroidSchedulers.mainThread())
    }

    private fun printMsgLog(message: ChatBaseMessage) {
        // Messages without text content log their text as "null".
        val content = message
            .getTextContent()
            ?.getText()
        val ctTime = message.createTimeMillis
        val msgId = message.messageId
        val clientId = message.clientMessageId

        HyLog.d(
            "ImChat.Activity",
            "sendMessage, text [$content], ctTime [$ctTime], msgId [$msgId], clientId [$clientId]",
            true
        )
    }

    override fun insertMessage(message: ChatBaseMessage): Observable<Boolean>? {
        return singleChatConversation?.insertMessage(message)?.observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteMessage(message: ChatBaseMessage): Observable<Boolean>? {
        return singleChatConversation?.deleteMessage(message)?.observeOn(AndroidSchedulers.mainThread())
    }

    override fun clearMessageByConversationId(conversationId: String): Observable<Boolean>? {
        // No observeOn here, so results arrive on whatever thread the SDK emits on.
        return singleChatConversation?.clearMessageByConversationId(conversationId)
    }

    override fun updateMessage(message: ChatBaseMessage) {
        singleChatConversation?.updateMessage(message)
    }

    override fun addMessageListener(listener: ChatConversationMessageListener) {
        singleChatConversation?.addMessageListener(listener)
    }

    override fun fetchMessageHistory() {
        // Requests up to 100 messages and subscribes right here; with no observeOn, appendMessages
        // runs on the SDK's emitting thread.
        singleChatConversation?.fetchMessageHistoryList(100)?.subscribe({ messages ->
            VscLog.d(TAG, "onHistory: onNext size=${messages.size}")

            chatDetailItemImpl.appendMessages(messages, false)
        }, { error ->
            VscLog.d(TAG, "onHistory: error = $error")
        }, {
            VscLog.d(TAG, "onHistory: finish")
        })
    }

    override fun fetchMessageHistoryPage(cursor: String?, size: Int, pageFrom: String?): Observable<PagingData<ChatBaseMessage, String>>? {
        return singleChatConversation?.fetchMessageHistoryPage(cursor, size, pageFrom)?.observeOn(AndroidSchedulers.mainThread())
    }

    override fun createTextMessage(text: String): ChatMessageBuilder? {
        // Gives a builder with content type "text" and the given text, or null when the
        // conversation is unavailable.
        return newMessageBuilder()
            ?.contentType("text")
            ?.content { content ->
                content.setText(text)
            }
    }

    override fun createMediaFileMessage(mediaFileItem: ChatMediaFileItem): ChatMessageBuilder? {
        // Checks run in order, so an item flagged as both image and video becomes "image"; an item
        // with none of the three flags becomes "file".
        val type = when {
            mediaFileItem.isImage -> "image"
            mediaFileItem.isAudio -> "audio"
            mediaFileItem.isVideo -> "video"
            else -> "file"
        }
        return newMessageBuilder()
            ?.contentType(type)
            ?.content { content ->
                content.setMediaItem(mediaFileItem)
            }
    }

    /**
     * Pair with release, which removes the same listener.
     */
    override fun initSession() {
        addMessageListener(mChatSessionMessageListener)
    }

    override fun markConversationReadServer(lastMessageId: String): Observable<Boolean>? {
        // Like clearMessageByConversationId, this is not moved to the main thread.
        return singleChatConversation?.setConversationRead(lastMessageId)
    }

    override fun release() {
        singleChatConversation?.removeMessageListener(mChatSessionMessageListener)
    }

    override fun markConversationReadLocal(convId: String) {
        // Only updates local state; the server is told through markConversationReadServer.
        chatDetailItemImpl.markConversationRead(convId)
    }

    override fun recallMessage(message: ChatBaseMessage) {
       // Only touches the local message list; a server-side recall goes through
       // ConvManager.recallMessage.
       chatDetailItemImpl.recallMessage(message)
    }

    companion object {
        const val TAG = "NimConvImpl"
    }
}
