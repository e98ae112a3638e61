/*
 * Routes every single-chat operation to a SingleChatClientIsolated kept per account and picked by
 * the current account id. onSwitchAccount must run first: it stores the id and creates that
 * account's instance. After that, websocket events, message calls and conversation calls all go
 * through the current getter. While the id is empty, "0" or "-1", current is null and each call
 * returns a fallback instead, such as an Observable emitting false, an empty list or an empty
 * JSONObject. The internal listener set and the send interrupter list are fields of this impl
 * rather than of each account, so they survive account switches.
 */
package com.xxx.voice.social.common.im.chat.internal.single

import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.chat.ChatSendMessageInterrupter
import com.xxx.voice.social.common.im.chat.ImSingleChatConversation
import com.xxx.voice.social.common.im.chat.conversation.ChatConversationListFetcher
import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.internal.ImChatClientInternal
import com.xxx.voice.social.common.im.chat.internal.common.IsolatedInstances
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.message.ChatMessageBuilder
import com.xxx.voice.social.common.im.core.network.HttpNetworkClient
import com.xxx.voice.social.common.im.core.util.log.VscLog
import com.xxx.voice.social.common.im.protocol.rtm.ws.WsReceivedMessage

import io.reactivex.Observable

import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONObject

private const val TAG = "ImChat.SingleChatImpl"

class ImSingleChatImpl(client: ImChatClientInternal) : ImSingleChatInternal(client) {

    /**
     * Created on first use. add and remove below change its set directly, and the object itself
     * can be passed around as a single listener that fans each callback out to all registered
     * ones.
     */
    internal val mInternalMessageListeners: InternalMessageListeners by lazy { InternalMessageListeners() }
    /**
     * Copy-on-write, so the list can be iterated while interrupters are added or removed. Order
     * follows insertion, and re-adding an interrupter moves it to the end.
     */
    internal val mChatSendMessageInterrupters by lazy {
        CopyOnWriteArrayList<ChatSendMessageInterrupter>()
    }

    /**
     * 单聊中每个用户的功能为隔离模式
     */
    private val mIsolated = IsolatedInstances {
        // Factory used for a missing entry, given the lambda argument and this impl.
        SingleChatClientIsolated(it, this)
    }
    /**
     * Written by onSwitchAccount and read from any thread through current; volatile makes a switch
     * visible without locking. Empty means no account has been set yet.
     */
    @Volatile
    private var mAccountId: String = ""

    val httpClient: HttpNetworkClient
        get() = client.httpClient

    /**
     * Reads the field once into a local, so the check and the lookup see the same id even if a
     * switch happens in between. For example, an id of "-1" gives null here, so sendMessage then
     * returns Observable.just(false).
     */
    private val current: SingleChatClientIsolated?
        get() {
            val accountId = mAccountId
            return if (accountId.isEmpty() || accountId == "0" || accountId == "-1") null else {
                mIsolated[accountId]
            }
        }

    /**
     * Incoming chat pushes are only logged and then dropped when no valid account is active.
     */
    override fun onReceiveWsChatMessage(message: WsReceivedMessage) {
        VscLog.d(TAG, "onReceiveWsChatMessage [${message}]")
        current?.onReceiveWsChatMessage(message)
    }

    override fun onReceiveWsReadMessage(message: WsReceivedMessage) {
        VscLog.d(TAG, "onReceiveWsReadMessage [${message}]")
        current?.onReceiveWsReadMessage(message)
    }

    /**
     * The id is stored before the instance is created, so current already resolves to the new
     * account when onSwitchAccount is forwarded. An empty id creates nothing. An id of "0" still
     * goes through getOrNew, but current returns null for it, so nothing is forwarded.
     */
    override fun onSwitchAccount(accountId: String) {
        VscLog.d(TAG, "onSwitchAccount: accountId=${accountId} <- [${mAccountId}]")
        mAccountId = accountId
        if (accountId.isNotEmpty()) {
            mIsolated.getOrNew(accountId)
        }
        current?.onSwitchAccount()
    }

    override fun addInternalMessageListener(listener: InternalMessageListener) {
        mInternalMessageListeners.listeners.add(listener)
    }

    override fun removeInternalMessageListener(listener: InternalMessageListener) {
        mInternalMessageListeners.listeners.remove(listener)
    }

    /**
     * Fills in the current account as sender for outgoing messages and as receiver for incoming
     * ones. With no account set, that uid is an empty string.
     */
    override fun newMessageBuilder(isSend: Boolean): ChatMessageBuilder {
        val builder = ChatMessageBuilder(isSend)
            .conversationType("single_chat")
        if (isSend) {
            builder.fromUid(mAccountId)
        } else {
            builder.toUid(mAccountId)
        }
        return builder
    }

    override fun sendMessage(targetUid: String, message: ChatBaseMessage): Observable<Boolean> {
        // Like most operations below, this falls back to an Observable emitting false when there
        // is no valid account, rather than emitting an error.
        return current?.sendMessage(targetUid, message) ?: Observable.just(false)
    }

    override fun insertMessage(message: ChatBaseMessage): Observable<Boolean> {
        return current?.insertMessage(message) ?: Observable.just(false)
    }

    override fun deleteMessage(message: ChatBaseMessage): Observable<Boolean> {
        return current?.deleteMessage(message) ?: Observable.just(false)
    }

    override fun clearMessageByConversationId(conversationId: String): Observable<Boolean> {
        return current?.clearMessageByConversationId(conversationId) ?: Observable.just(false)
    }

    override fun updateMessage(message: ChatBaseMessage) {
        current?.updateMessage(message)
    }

    /**
     * Unlike the other calls, a missing account still yields a conversation, built directly from
     * this impl and the raw mAccountId.
     */
    override fun newChatConversation(targetUid: String): ImSingleChatConversation {
        return current?.newChatConversation(targetUid)
            ?: ImSingleChatConversationImpl(this, targetUid, mAccountId)
    }

    override fun addChatSendMessageInterrupter(interrupter: ChatSendMessageInterrupter) {
        // Removing first keeps a single copy of each interrupter and moves a re-added one to the
        // end of the order.
        if (mChatSendMessageInterrupters.contains(interrupter)) {
            mChatSendMessageInterrupters.remove(interrupter)
        }
        mChatSendMessageInterrupters.add(interrupter)
    }

    override fun removeSendMessageInterrupter(interrupter: ChatSendMessageInterrupter) {
        mChatSendMessageInterrupters.remove(interrupter)
    }

    override fun fetchMessageHistoryList(targetUid: String, limit: Int): Observable<List<ChatBaseMessage>> {
        return current?.fetchMessageHistoryList(targetUid, limit)
            ?: Observable.just(emptyList<ChatBaseMessage>())
    }

    override fun fetchMessageHistoryPage(
        targetUid: String,
        cursor: String?,
        size: Int,
        pageFrom: String?
    ): Observable<PagingData<ChatBaseMessage, String>> {
        val ob = current?.fetchMessageHistoryPage(targetUid, cursor, size, pageFrom)
        // Only this fallback is logged as an error; the caller still gets an empty page.
        if (null == ob) {
            HyLog.e(TAG, "fetchMessageHistoryPage is null", true)
        }
        return ob ?: Observable.just(ChatHistoryPagingData.empty())
    }

    override fun conversationListSummary(): Observable<JSONObject> {
        return current?.conversationListSummary() ?: Observable.just(JSONObject())
    }

    override fun newConversationListFetcher(
        displayGroup: String,
        pageSize: Int
    ): ChatConversationListFetcher? {
        // Returns null when no account is active, so callers must handle a missing fetcher.
        return current?.newConversationListFetcher(displayGroup, pageSize)
    }

    override fun setConversationPin(
        convType: String,
        specConvId: String,
        isPin: Boolean
    ): Observable<Boolean> {
        return current?.setConversationPin(convType, specConvId, isPin) ?: Observable.just(false)
    }

    override fun setConversationRead(
        convType: String,
        specConvId: String,
        lastMessageId: String
    ): Observable<Boolean> {
        return current?.setConversationRead(convType, specConvId, lastMessageId)
            ?: Observable.just(false)
    }

    override fun clearConversationUnread(convType: String, specConvId: String): Observable<Boolean> {
        return current?.clearConversationUnread(convType, specConvId) ?: Observable.just(false)
    }

    override fun deleteConversation(convType: String, specConvId: String): Observable<Boolean> {
        return current?.deleteConversation(convType, specConvId) ?: Observable.just(false)
    }

    override fun hideConversation(convType: String, specConvId: String): Observable<Boolean> {
        return current?.hideConversation(convType, specConvId) ?: Observable.just(false)
    }

    override fun updateMessageStatus(
        convType: String,
        specConvId: String,
        messageId: String,
        status: JSONObject
    ): Observable<Boolean> {
        return current?.updateMessageStatus(convType, specConvId, messageId, status)
            ?: Observable.just(false)
    }

    override fun recallMessage(
        convType: String,
        specConvId: String,
        messageId: String
    ): Observable<Boolean> {
        return current?.recallMessage(convType, specConvId, messageId) ?: Observable.just(false)
    }

    override fun setConversationAutoTranslate(
        convType: String,
        specConvId: String,
        autoTranslate: Boolean,
        translateLang: String
    ): Observable<Boolean> {
        return current?.setConversationAutoTranslate(convType, specConvId, autoTranslate, translateLang)
            ?: Observable.just(false)
    }

    override fun translateMessage(
        convType: String,
        specConvId: String,
        messageId: String,
        translateLang: String,
        action: Int
    ): Observable<JSONObject> {
        return current?.translateMessage(
            convType,
            specConvId,
            messageId,
            translateLang,
            action
        ) ?: Observable.just(JSONObject())
    }

}
