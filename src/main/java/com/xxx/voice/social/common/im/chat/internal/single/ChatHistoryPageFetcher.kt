/*
 * Loads a single chat's history page by page from the server, and falls back to the local
 * database. fetch sends cursors that begin with "db:" to dbFetcher. Any other cursor goes through
 * fetchFromApi, which parses the response and hands the messages to saveTo, and then through
 * fetchFromApiAndMerge, which records the oldest timestamp seen in mLastMaxTs. That value carries
 * over between calls and is reset only by a request with a null or empty cursor.
 */
package com.xxx.voice.social.common.im.chat.internal.single

import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.internal.api.SingleChatApi
import com.xxx.voice.social.common.im.chat.internal.message.ChatMessageParserInternal
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ChatHistoryPageFetcher(
    private val api: SingleChatApi,
    private val targetUid: String,
    private val accountId: String,
    private val messageParser: ChatMessageParserInternal,
    private val database: ChatDatabaseSupplier,
    private var saveTo: ((messages: List<ChatBaseMessage>) -> Unit)?,
) {

    internal val dbFetcher = ChatHistoryPageDBFetcher(targetUid, accountId, messageParser, database)

    /**
     * Oldest non-zero message time across API pages since the last first-page request. It stays
     * Long.MAX_VALUE until such a time is seen.
     */
    internal var mLastMaxTs: Long = Long.MAX_VALUE

    /**
     * Reuses this instance for the same target. Otherwise the new fetcher shares api, parser,
     * database and saveTo, but gets its own dbFetcher and a fresh mLastMaxTs.
     */
    fun newHistoryPageFetcher(targetUid: String): ChatHistoryPageFetcher {
        return if (targetUid == this.targetUid) {
            this
        } else ChatHistoryPageFetcher(
            api,
            targetUid,
            accountId,
            messageParser,
            database,
            saveTo
        )
    }

    fun newHistoryListFetcher(limit: Int, size: Int = 50): ChatHistoryFetcher {
        // Passes the two-argument fetch, so list fetches never send a pageFrom.
        return ChatHistoryFetcher(::fetch, limit, size)
    }

    fun fetch(cursor: String?, size: Int): Observable<PagingData<ChatBaseMessage, String>> {
        return fetch(cursor, size, pageFrom = null)
    }

    fun fetch(cursor: String?, size: Int, pageFrom: String?): Observable<PagingData<ChatBaseMessage, String>> {
        // dbFetcher produces cursors that start with "db:", so once paging has fallen back to the
        // database it stays there.
        if (cursor?.startsWith("db:") == true) {
            return dbFetcher.fetch(cursor, size)
        }

        // On the first page an API failure falls back to the local database
        return fetchFromApiAndMerge(cursor, size, pageFrom)
            .onErrorResumeNext(Function<Throwable, ObservableSource<out PagingData<ChatBaseMessage, String>>> {
                if (cursor.isNullOrEmpty()) {
                    dbFetcher.fetch("", size)
                } else {
                    // On later pages the error is logged and re-emitted to the subscriber.
                    HyLog.d("ImChat.ClientSingle", "onErrorResumeNext 1", true)
                    Observable.error(it)
                }
            })
    }

    private fun fetchFromApi(cursor: String?, size: Int, pageFrom: String?): Observable<PagingData<ChatBaseMessage, String>> {
        return api.requestConversationHistory(targetUid, cursor, size, pageFrom)
            .map {
                // A null items list stays null and saveTo is skipped. Otherwise items that fail to
                // parse are dropped before saving.
                val messages = it.items?.mapNotNull { messageParser.asChatMessage(it) }
                if (messages != null) {
                    saveTo?.invoke(messages)
                }
                ChatHistoryPagingData(messages, it.isEnd, it.nextCursor ?: "")
            }
    }

    private fun fetchFromApiAndMerge(cursor: String?, size: Int, pageFrom: String?): Observable<PagingData<ChatBaseMessage, String>> {
        return fetchFromApi(cursor, size, pageFrom)
            .flatMap {
                // For example, a first page with times 900, 800 and 0 sets mLastMaxTs to 800. A
                // next page with 700 lowers it to 700, and a page with no timestamps keeps 800.
                var minTs = if (cursor.isNullOrEmpty()) {
                    Long.MAX_VALUE
                } else {
                    mLastMaxTs
                }
                val idSet = LinkedHashSet<String>()
                it.items?.forEach {
                    idSet.add(it.messageId)
                    idSet.add(it.clientMessageId)
                    if (it.createTimeMillis != 0L) {
                        minTs = minOf(it.createTimeMillis, minTs)
                    }
                }
                idSet.remove("")
                mLastMaxTs = minTs
                val isEnd = it.isEnd
                // The page passes through unchanged, and only mLastMaxTs is updated here.
                Observable.just<PagingData<ChatBaseMessage, String>>(
                    ChatHistoryPagingData(it.items, isEnd, it.nextCursor ?: "")
                )
            }
    }
}
