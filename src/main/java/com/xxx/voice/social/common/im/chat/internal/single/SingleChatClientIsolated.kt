/*
 * Per-account single-chat client that sends messages, handles incoming websocket chat and read
 * messages, and caches and stores messages for one account. A sent message goes through the
 * owner's interrupters and then the single-chat HTTP API, and it is stored before and after the
 * request so the UI can show its pending and final state. Incoming websocket messages are queued
 * under a lock and drained in batches on Internals.singleScheduler. Database writes run on
 * Internals.dbScheduler against a per-account database that is opened lazily. mChatMessageMap
 * caches known messages so read receipts can update them, and the conversation calls are forwarded
 * to SingleChatApi.
 */
package com.xxx.voice.social.common.im.chat.internal.single

import android.content.Context

import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.chat.ImSingleChatConversation
import com.xxx.voice.social.common.im.chat.conversation.ChatConversationListFetcher
import com.xxx.voice.social.common.im.chat.conversation.ChatConversationManager
import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.internal.api.SingleChatApi
import com.xxx.voice.social.common.im.chat.internal.common.IsolatedInstance
import com.xxx.voice.social.common.im.chat.internal.conversation.ChatConversationListFetcherImpl
import com.xxx.voice.social.common.im.chat.internal.db.base.ChatDatabase
import com.xxx.voice.social.common.im.chat.internal.db.ChatDatabaseHelper
import com.xxx.voice.social.common.im.chat.internal.db.detail.ChatDetailDao
import com.xxx.voice.social.common.im.chat.internal.message.ChatBaseMessageImpl
import com.xxx.voice.social.common.im.chat.internal.message.markIsSending
import com.xxx.voice.social.common.im.chat.internal.message.markSendResult
import com.xxx.voice.social.common.im.chat.internal.message.ChatMessageParserInternal
import com.xxx.voice.social.common.im.chat.internal.message.ConversationInfoPool
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.message.event.ReadChatMsgEvent
import com.xxx.voice.social.common.im.chat.util.ChatConversationUtil
import com.xxx.voice.social.common.im.core.network.HttpNetworkClient
import com.xxx.voice.social.common.im.core.util.json.deepCopy
import com.xxx.voice.social.common.im.core.util.json.putAll
import com.xxx.voice.social.common.im.core.util.json.putIfAbsent
import com.xxx.voice.social.common.im.core.util.log.VscLog
import com.xxx.voice.social.common.im.protocol.chat.ConversationJson
import com.xxx.voice.social.common.im.protocol.chat.data
import com.xxx.voice.social.common.im.protocol.chat.isRetCodeOK
import com.xxx.voice.social.common.im.protocol.chat.MessageJson
import com.xxx.voice.social.common.im.protocol.chat.ReadChatMsgEventJson
import com.xxx.voice.social.common.im.protocol.rtm.ws.WsReceivedMessage

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.Scheduler
import io.reactivex.observers.DefaultObserver

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONException
import org.json.JSONObject

/**
 * instanceKey is the account id for this instance; owner supplies the parser, listeners,
 * interrupters, HTTP client and configuration.
 */
internal class SingleChatClientIsolated(override val instanceKey: String, private val owner: ImSingleChatImpl) :
    IsolatedInstance, ChatConversationManager {
    /**
     * Volatile so a fetcher stored from one thread is seen by others; each new history fetcher is
     * derived from the last one stored here.
     */
    @Volatile
    private var mChatHistoryPageFetcher: ChatHistoryPageFetcher? = null

    /**
     * Used as the sender id, as part of conversation ids and as the database name key.
     */
    private val accountId: String
        get() = instanceKey
    private val messageParser: ChatMessageParserInternal
        get() = owner.messageParser
    /**
     * Resolved from owner on first access and then held for the life of this instance.
     */
    private val mInternalMessageListeners: InternalMessageListeners by lazy { owner.mInternalMessageListeners }
    private val mChatSendMessageInterrupters by lazy { owner.mChatSendMessageInterrupters }
    private val singleChatApi by lazy { SingleChatApi(owner.httpClient) }
    private val dbScheduler: Scheduler
        get() = Internals.dbScheduler
    private val httpClient: HttpNetworkClient
        get() = owner.httpClient

    internal val context: Context?
        get() = owner.client.applicationContext
    /**
     * Set at the start of onInitAccountData so the sending-status cleanup runs at most once per
     * instance.
     */
    private val mAccountInitialed: AtomicBoolean = AtomicBoolean(false)

    internal val conversationInfoPool by lazy { ConversationInfoPool() }
    /**
     * Opens the account database on the first get() that has a context and returns the cached
     * instance after that; while context is null it returns null and tries again on the next call.
     */
    private val databaseSupplier: ChatDatabaseSupplier by lazy {
        object : ChatDatabaseSupplier() {
            private var mDatabase: ChatDatabase? = null
            override fun get(): ChatDatabase? {
                if (mDatabase == null && context != null) {
                    val cfg = owner.client.configurable.db
                    mDatabase =
                        ChatDatabaseHelper.getDatabase(context!!, accountId, cfg.basename, cfg.suffix)
                }
                return mDatabase
            }
        }
    }
    /**
     * May be null, so every DAO lookup uses a safe call and the helpers can receive a null DAO.
     */
    private val database: ChatDatabase?
        private get() = databaseSupplier.get()

    /**
     * Runs the action on Internals.singleScheduler; an exception from the action is logged under
     * TAG and not passed to the caller.
     */
    fun runInThread(action: Runnable) {
        Observable.just(action).subscribeOn(Internals.singleScheduler)
            .observeOn(Internals.singleScheduler)
            .map { it.run() }
            .subscribe({}) { throwable: Throwable? ->
                VscLog.e(TAG, "runInThread", throwable)
            }
    }

    /**
     * The flag is checked inside the scheduled action, so the check and the cleanup run on the
     * same scheduler.
     */
    fun onSwitchAccount() {
        runInThread {
            if (!mAccountInitialed.get()) {
                onInitAccountData()
            }
        }
    }

    private fun onInitAccountData() {
        // Messages left in a sending state from an earlier session are reset in the database for
        // this account only.
        mAccountInitialed.set(true)
        // 清除所有发送中状态
        val chatDetailDao: ChatDetailDao? = database?.chatDetailDao
        chatDetailDao?.clearAllSendingStatus(accountId)
    }

    fun newChatConversation(targetUid: String): ImSingleChatConversation {
        return ImSingleChatConversationImpl(owner, targetUid, accountId)
    }

    /**
     * Resolves true at once when there are no interrupters. Otherwise it merges the non-null
     * Observables from a snapshot of the interrupters and resolves false if any of them emits
     * false; for example, emissions true then false give false. If every interrupter returns null,
     * the merge is empty and completes, which gives true. An error marks the sender as aborted and
     * fails the Single.
     */
    private fun checkPreSendMessage(message: ChatBaseMessage): Single<Boolean> {
        return Single.create { emitter: SingleEmitter<Boolean> ->
            if (mChatSendMessageInterrupters.isEmpty()) {
                emitter.onSuccess(true)
                return@create
            }
            val observers = ArrayList<Observable<Boolean>>()
            for (i in mChatSendMessageInterrupters.toList()) {
                val o = i.onPreSendMessage(message)
                if (o != null) observers.add(o)
            }
            Observable.merge(observers)
                .subscribe(object : DefaultObserver<Boolean>() {
                    private var mCanSend = true
                    override fun onNext(t: Boolean) {
                        if (!t) mCanSend = false
                    }

                    override fun onError(e: Throwable) {
                        (message.sender as? ChatBaseMessageImpl.SenderImpl)?.markSendAbort()
                        emitter.tryOnError(e)
                    }

                    override fun onComplete() {
                        emitter.onSuccess(mCanSend)
                    }
                })
        }
    }

    /**
     * Marks the message as sending and fills in sender, receiver and conversation id. It then
     * stores the message at once so it appears in the UI before the pre-send check and the request
     * run. When the check or the request yields false, or the chain errors, the message is marked
     * failed and stored again so its state is saved; the error still reaches the subscriber.
     */
    fun sendMessage(targetUid: String, message: ChatBaseMessage): Observable<Boolean> {
        message.markIsSending()
        val modifier = message.modifier
        modifier.setUserTo(targetUid)
        modifier.setUserFrom(accountId)
        modifier.setConversationId(ChatConversationUtil.makeSingleChatConversationId(targetUid, accountId))

        //直接插入数据库并显示在界面
        insertMessage(message).subscribe({}, {})
        // A rejected pre-send check skips the request and emits false, so it follows the same
        // failed-store path as a failed request.
        return checkPreSendMessage(message).toObservable()
            .flatMap { if (it) sendMessageRequestImpl(targetUid, message) else Observable.just(false) }
            .map {
                // 结果为 false 时重新写入消息
                if (!it) {
                    message.markSendResult(false)
                    insertMessage(message).subscribe({}, {})
                }
                it
            }
            .doOnError {
                //发送消息失败
                message.markSendResult(false)
                insertMessage(message).subscribe({}, {})
            }
    }

    /**
     * Builds a request shaped as {spec_conv: {conv_type, spec_conv_id}, msg: ...}. The msg object
     * is a deep copy of the message JSON, and defaults are added to the copy before it is merged
     * back into the message.
     */
    private fun sendMessageRequestImpl(
        targetUid: String,
        message: ChatBaseMessage
    ): Observable<Boolean> {
        message.markIsSending()
        val send = JSONObject()
        val specConv = JSONObject()
        specConv.put("conv_type", "single_chat")
        specConv.put("spec_conv_id", targetUid)
        send.put("spec_conv", specConv)
        //转成MessageJson
        val msg = MessageJson(
            message.json?.deepCopy() ?: JSONObject()
        )

        // putIfAbsent keeps any page_from or biz_type the message already has; page_from falls
        // back to "chat_detail" only when the message gives none.
        msg.json?.let { smjo ->
            smjo.putIfAbsent("page_from", msg.pageFrom ?: "chat_detail")
            smjo.putIfAbsent("biz_type", "chat")
        }
        // Takes the message's client id, or generates one when it is empty, and writes it to the
        // copy only if the copy has none.
        message.clientMessageId.ifEmpty {
            ChatConversationUtil.generateClientMessageId()
        }.apply { if (msg.clientMessageId.isEmpty()) msg.clientMessageId = this }
        // Copies the defaults and any generated id back onto the message so the stored record
        // matches what was sent.
        message.json?.putAll(msg.json)
        send.put("msg", msg.json)
        message.modifier.setUserFrom(accountId)
        message.modifier.setUserTo(targetUid)
        val result = singleChatApi.sendMessage(send)
        return result
            .doOnError { VscLog.d(TAG, "sendMessage result error: $it") }
            .flatMap { response ->
                if (response.isRetCodeOK()) {
                    message.markSendResult(true)
                    val data = response.data()
                    data?.optString("msg_id")?.apply { message.modifier.updateMessageId(this) }
                    data?.run {
                        val cti = optLong("ct_mills")
                        message.modifier.updateCreateTimeMillis(cti)
                    }
                    data?.optString("conv_type")?.apply { message.modifier.setConversationType(this) }
                    data?.optString("conv_id")?.apply { message.modifier.setConversationId(this) }
                    data?.optJSONObject("msg_status")?.apply { message.json?.put("msg_status", this) }
                } else {
                    message.markSendResult(false)
                }
                VscLog.d(TAG, "sendMessage result [$response]")
                // 修改消息内容
                message.encodeContent()
                //直接存本地
                insertMessage(message)
            }
    }

    /**
     * Caches the message under both messageId and clientMessageId so later lookups by either id
     * find it, queues the database write and notifies listeners of the append. The write is
     * started by insertMessagesToDB with its own subscription, so this chain does not wait for it.
     * Any error is replaced by true.
     */
    fun insertMessage(message: ChatBaseMessage): Observable<Boolean> {
        return Observable.just(message)
            .subscribeOn(dbScheduler)
            .map {
                mChatMessageMap[message.messageId] = message
                mChatMessageMap[message.clientMessageId] = message
                insertMessagesToDB(listOf(message))
                mInternalMessageListeners.onMessagesAppended(listOf(message))
                true
            }
            .onErrorResumeNext(Observable.just(true))
    }

    /**
     * Writes the message to the database and then notifies listeners of the update; errors are
     * ignored, and the cache is not touched because it holds the same object.
     */
    fun updateMessage(message: ChatBaseMessage) {
        Observable.just(message)
            .subscribeOn(dbScheduler)
            .map {
                ChatDatabaseDaoHelper.updateMessagesToDB(
                    accountId,
                    database?.chatDetailDao,
                    listOf(message),
                    databaseSupplier.chatDetailEntityPool
                )
                mInternalMessageListeners.onMessagesUpdated(listOf(it))
                true
            }
            .subscribe({}) {}
    }

    /**
     * Batch form of updateMessage; it is the persistence step of markConvMessageRead.
     */
    fun updateMessages(messages: List<ChatBaseMessage>) {
        Observable.just(messages)
            .subscribeOn(dbScheduler)
            .map {
                ChatDatabaseDaoHelper.updateMessagesToDB(
                    accountId,
                    database?.chatDetailDao,
                    it,
                    databaseSupplier.chatDetailEntityPool
                )
                mInternalMessageListeners.onMessagesUpdated(it)
                true
            }
            .subscribe({}, {})
    }

    /**
     * Removes both cache keys and deletes the row when subscribed; unlike insertMessage, errors
     * reach the subscriber, and no listener is notified.
     */
    fun deleteMessage(message: ChatBaseMessage): Observable<Boolean> {
        return Observable.just(message)
            .subscribeOn(dbScheduler).map {
                mChatMessageMap.remove(message.messageId)
                mChatMessageMap.remove(message.clientMessageId)
                ChatDatabaseDaoHelper.deleteMessagesToDB(database?.chatDetailDao, listOf(message))
                true
            }
    }

    /**
     * Clears the stored messages of one conversation when subscribed; mChatMessageMap is left
     * unchanged.
     */
    fun clearMessageByConversationId(conversationId: String): Observable<Boolean> {
        return Observable.just(conversationId)
            .subscribeOn(dbScheduler).map {
                ChatDatabaseDaoHelper.clearMessagesByChatIdToDB(database?.chatDetailDao, conversationId)
                true
            }
    }

    /**
     * Pending websocket chat and read messages, each guarded by its own monitor. Every arrival
     * schedules a drain; the first drain takes the whole batch, and later drains find the list
     * empty and return.
     */
    private val mWsReceived = mutableListOf<WsReceivedMessage>()
    private val mWsReceivedStatus = mutableListOf<WsReceivedMessage>()

    fun onReceiveWsChatMessage(message: WsReceivedMessage) {
        synchronized(mWsReceived) { mWsReceived.add(message) }
        runInThread { onReceiveWsChatMessageProcess() }
    }

    fun onReceiveWsReadMessage(message: WsReceivedMessage) {
        synchronized(mWsReceivedStatus) { mWsReceivedStatus.add(message) }
        runInThread { onReceiveWsReadMessageProcess() }
    }

    /**
     * Snapshots and clears the read queue under the lock, then turns each entry into a
     * ReadChatMsgEvent, whose JSON is empty when the body is missing.
     */
    private fun onReceiveWsReadMessageProcess() {
        val messages: List<WsReceivedMessage> = synchronized(mWsReceivedStatus) {
            if (mWsReceivedStatus.isEmpty()) return else mWsReceivedStatus.toList().apply {
                mWsReceivedStatus.clear()
            }
        }
        // Collecting into a set removes duplicate ids; for example, three read events for one
        // conversation give one id. Empty ids are dropped before marking.
        val convIds = messages.map { m ->
            val json = m.msg?.jsonBody;
            ReadChatMsgEvent(ReadChatMsgEventJson(json ?: JSONObject()))
        }
            .map { ev -> ev.data.conversationId }
            .toMutableSet()
        convIds.remove("")
        markConvMessageRead(convIds, true)
    }

    /**
     * isSend true selects cached messages this account sent, whose peer has read them; false
     * selects cached messages this account received. Only messages in mChatMessageMap are changed:
     * their read flags are set and they are saved through updateMessages. A null or empty id set
     * does nothing.
     */
    private fun markConvMessageRead(convIds: Set<String>?, isSend: Boolean = true) {
        if (convIds.isNullOrEmpty()) return
        val modified = if (isSend) {
            mChatMessageMap.values.filter {
                it.isSentMessage() && convIds.contains(it.conversationId)
            }
        } else {
            mChatMessageMap.values.filter {
                it.isReceivedMessage() && convIds.contains(it.conversationId)
            }
        }
        modified.forEach { it.receiver.markReadFlags() }
        if (modified.isNotEmpty()) {
            updateMessages(modified)
        }
    }

    /**
     * Snapshots and clears the chat queue under the lock, then parses and decodes each body.
     * Entries that fail to parse and group_chat messages are skipped, and the rest are stored and
     * announced together in one batch.
     */
    private fun onReceiveWsChatMessageProcess() {
        val messages: List<WsReceivedMessage> = synchronized(mWsReceived) {
            if (mWsReceived.isEmpty()) return else mWsReceived.toList().apply { mWsReceived.clear() }
        }
        val inserted = mutableListOf<ChatBaseMessageImpl>()
        messages.forEach { m ->
            val json = m.msg?.jsonBody;
            messageParser.asChatMessage(json)?.run {
                decodeContent()
                if (conversationType != "group_chat") {
                    inserted.add(this)
                }
            }
        }
        if (inserted.isNotEmpty()) {
            insertMessagesToDB(inserted)
            mInternalMessageListeners.onMessagesAppended(inserted)
        }
    }


    /**
     * Starts a new history fetcher for targetUid, reads up to limit messages and caches each by
     * messageId; null items yield an empty list.
     */
    fun fetchMessageHistoryList(
        targetUid: String,
        limit: Int
    ): Observable<List<ChatBaseMessage>> {
        val fetcher = newHistoryFetcher(targetUid).newHistoryListFetcher(limit)
        return fetcher
            .fetch()
            .map { items -> items.items?.apply { forEach { mChatMessageMap[it.messageId] = it } } ?: listOf() }
    }

    /**
     * Fetches one page from cursor and caches its messages by messageId; the paging data is
     * returned unchanged.
     */
    fun fetchMessageHistoryPage(
        targetUid: String,
        cursor: String?,
        size: Int,
        pageFrom: String? = null,
    ): Observable<PagingData<ChatBaseMessage, String>> {
        val fetcher = newHistoryFetcher(targetUid)
        return fetcher
            .fetch(cursor, size, pageFrom)
            .map {
                HyLog.d(TAG, "start fetchMessageHistoryPage callback,items size [${it.items?.size}]", true)
                it.items?.apply { forEach { mChatMessageMap[it.messageId] = it } }
                it
            }
    }

    /**
     * Derives the fetcher from the last one stored when one exists; otherwise it builds one that
     * saves fetched messages through insertMessagesToDB. Either way, the result becomes the stored
     * fetcher.
     */
    private fun newHistoryFetcher(targetUid: String): ChatHistoryPageFetcher {
        return (mChatHistoryPageFetcher?.newHistoryPageFetcher(targetUid)
            ?: ChatHistoryPageFetcher(
                singleChatApi,
                targetUid,
                accountId,
                messageParser,
                databaseSupplier,
                ::insertMessagesToDB
            ))
            .also { mChatHistoryPageFetcher = it }
    }

    /**
     * Writes the list on dbScheduler without the caller waiting; an empty list is skipped and
     * errors are ignored.
     */
    private fun insertMessagesToDB(list: List<ChatBaseMessage>) {
        if (list.isEmpty()) return
        Observable.just(list)
            .subscribeOn(dbScheduler)
            .map {
                ChatDatabaseDaoHelper.insertMessagesToDB(
                    accountId,
                    database?.chatDetailDao,
                    it,
                    databaseSupplier.chatDetailEntityPool
                )
                true
            }
            .subscribe({}, {})
    }

    /**
     * Saves conversation pages on dbScheduler; a null or empty list is skipped and errors are
     * ignored.
     */
    internal fun insertConversationToDB(list: List<ConversationJson>?) {
        if (list.isNullOrEmpty()) return
        Observable.just(list)
            .subscribeOn(dbScheduler)
            .map {
                ChatDatabaseDaoHelper.insertConversationToDB(database?.chatConversationDao, it)
                true
            }
            .subscribe({}, {})
    }

    /**
     * Shared by callers, dbScheduler and singleScheduler, hence a concurrent map. Sent and
     * inserted messages appear under both their message id and client id, while history messages
     * appear only under messageId.
     */
    private val mChatMessageMap = ConcurrentHashMap<String, ChatBaseMessage>()

    /**
     * Each fetcher gets its own SingleChatApi but shares conversationInfoPool, and it saves each
     * page it loads through insertConversationToDB.
     */
    override fun newConversationListFetcher(displayGroup: String, pageSize: Int): ChatConversationListFetcher {
        val fetcher = ChatConversationListFetcherImpl(
            SingleChatApi(httpClient),
            displayGroup,
            pageSize,
            databaseSupplier
        )
        fetcher.pool = conversationInfoPool
        fetcher.saveTo = ::insertConversationToDB
        return fetcher
    }

    /**
     * Most of the remaining overrides pass straight to singleChatApi and make no local change.
     */
    override fun setConversationPin(convType: String, specConvId: String, isPin: Boolean) =
        singleChatApi.setConversationPin(convType, specConvId, isPin)

    /**
     * When the server reports success, it builds the local single-chat conversation id for
     * specConvId and this account and marks that conversation's cached received messages as read.
     */
    override fun setConversationRead(
        convType: String,
        specConvId: String,
        lastMessageId: String,
    ): Observable<Boolean> {
        return singleChatApi.setConversationRead(convType, specConvId, lastMessageId)
            .map {
                if (it) {
                    val convId = ChatConversationUtil.makeSingleChatConversationId(specConvId, accountId)
                    markConvMessageRead(setOf(convId), false)
                }
                it
            }
    }

    @Throws(JSONException::class)
    override fun clearConversationUnread(convType: String, specConvId: String) =
        singleChatApi.clearConversationUnread(convType, specConvId)

    override fun deleteConversation(convType: String, specConvId: String) =
        singleChatApi.deleteConversation(convType, specConvId)

    @Throws(JSONException::class)
    override fun hideConversation(convType: String, specConvId: String) =
        singleChatApi.hideConversation(convType, specConvId)

    @Throws(JSONException::class)
    override fun updateMessageStatus(
        convType: String, specConvId: String, messageId: String, status: JSONObject,
    ) = singleChatApi.updateConversationMessageStatus(convType, specConvId, messageId, status)

    override fun recallMessage(convType: String, specConvId: String, messageId: String) =
        singleChatApi.recallConversationMessage(convType, specConvId, messageId)

    override fun setConversationAutoTranslate(
        convType: String,
        specConvId: String,
        autoTranslate: Boolean,
        translateLang: String,
    ) =
        singleChatApi.setConversationAutoTranslate(convType, specConvId, autoTranslate, translateLang)

    @Throws(JSONException::class)
    override fun translateMessage(
        convType: String,
        specConvId: String,
        messageId: String,
        translateLang: String,
        action: Int
    ) = singleChatApi.translateConversationMessage(
        convType,
        specConvId,
        messageId,
        translateLang,
        action
    )

    override fun conversationListSummary() = singleChatApi.conversationListSummary()

    companion object {
        private val TAG = "ImChat.SingleChatImpl"
    }
}
