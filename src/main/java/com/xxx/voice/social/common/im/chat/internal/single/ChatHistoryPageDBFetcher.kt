/*
 * Reads one conversation's message history from the local database and turns the rows into paged
 * chat messages. Both fetch and fetchRange start on the database scheduler, query the chat detail
 * DAO with the conversation id built from accountId and targetUid, parse each row through
 * asChatMessage, and wrap the result in ChatHistoryPagingData. Cursors have the form
 * "db:<timestamp>" and are read by toLongCursor, so a cursor returned by fetch can be passed back
 * into fetch.
 */
package com.xxx.voice.social.common.im.chat.internal.single

import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.internal.db.detail.ChatDetailEntity
import com.xxx.voice.social.common.im.chat.internal.message.ChatBaseMessageImpl
import com.xxx.voice.social.common.im.chat.internal.message.ChatMessageParserInternal
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.util.ChatConversationUtil
import com.xxx.voice.social.common.im.core.util.log.VscLog
import io.reactivex.Observable
import io.reactivex.Scheduler

class ChatHistoryPageDBFetcher(
    private val targetUid: String,
    private val accountId: String,
    private val messageParser: ChatMessageParserInternal,
    private val database: ChatDatabaseSupplier,
) {

    /**
     * Built on first use, so the id stays fixed by the accountId and targetUid given at
     * construction.
     */
    private val chatId by lazy {
        ChatConversationUtil.makeSingleChatConversationId(accountId, targetUid)
    }

    private val dbScheduler: Scheduler get() = Internals.dbScheduler

    fun fetch(cursor: String?, size: Int): Observable<PagingData<ChatBaseMessage, String>> {
        return Observable.just(Pair(toLongCursor(cursor), size))
            .subscribeOn(dbScheduler)
            .map {
                // When the database or its DAO is null, the result is
                // ChatHistoryPagingData.empty(), which has isEnd set to true.
                database.get()?.chatDetailDao?.let { dao ->
                    val chatData = dao.getChatDataByChatId(
                        chatId, it.first, it.second
                    )
                    val list = chatData.mapNotNull { asChatMessage(it) }
                    // Oldest non-zero timestamp of this page becomes the next "db:" cursor
                    val minTs = list.fold(Long.MAX_VALUE) { curr, e -> if (e.createTimeMillis != 0L) minOf(e.createTimeMillis, curr) else curr }
                    // An empty list marks the end. For example, rows at 500, 300 and 0 give the
                    // cursor "db:300", while an empty page gives "" and isEnd true.
                    ChatHistoryPagingData(
                        list,
                        list.isEmpty(),
                        if (minTs != Long.MAX_VALUE) "db:${minTs}" else ""
                    )
                } ?: ChatHistoryPagingData.empty()
            }
    }

    /**
     * Unlike fetch, the next cursor here is minTs itself rather than the oldest loaded message.
     * Any error becomes an empty, ended page.
     */
    fun fetchRange(minTs: Long, maxTs: Long = Long.MAX_VALUE): Observable<PagingData<ChatBaseMessage, String>> {
        return Observable.just(Pair(minTs, maxTs))
            .subscribeOn(dbScheduler)
            .map {
                database.get()?.chatDetailDao?.let { dao ->
                    val chatData = dao.getChatDataByRange(
                        chatId, it.first, it.second
                    )
                    val list = chatData.mapNotNull { asChatMessage(it) }
                    VscLog.d("ImChat.ClientSingle",
                        "$chatId db fetch range - size=${list.size}, from ${ChatConversationUtil.formatDebugTimeMillis(minTs)} to ${ChatConversationUtil.formatDebugTimeMillis(maxTs)}"
                    )
                    ChatHistoryPagingData(
                        list,
                        list.isEmpty(),
                        if (it.first != Long.MAX_VALUE) "db:${it.first}" else ""
                    )
                } ?: ChatHistoryPagingData.empty()
            }
            .onErrorResumeNext(Observable.just(ChatHistoryPagingData.empty()))
    }

    /**
     * Converts the entity through the database's message data suppliers, then through the shared
     * parser. A null result makes the callers skip the row.
     */
    private fun asChatMessage(it: ChatDetailEntity): ChatBaseMessageImpl? {
        return messageParser.asChatMessage(database.messageDataSuppliers.fromEntity(it))
    }

    // Cursor format is "db:<timestamp>"; no cursor means start from the newest message
    private fun toLongCursor(cursor: String?): Long {
        return if (cursor.isNullOrEmpty()) {
            Long.MAX_VALUE
        } else {
            // "db:123" yields 123, while a cursor with no number after the colon, such as "db:" or
            // "abc", yields 0.
            cursor.split(':').getOrNull(1)?.toLongOrNull()
                ?: 0L
        }
    }

}
