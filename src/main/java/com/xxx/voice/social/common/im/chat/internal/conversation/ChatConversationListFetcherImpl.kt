/*
 * Loads pages of chat conversations from the chat API for one display group and turns each
 * response into paging data. Both refresh and load go through fetchImpl, where an empty cursor
 * means the first page. fetchAtLeast passes the limit and a reference to fetchImpl to a helper
 * fetcher. The loading flag, the optional saveTo callback and the optional pool are shared by
 * every paged request this instance makes.
 */
package com.xxx.voice.social.common.im.chat.internal.conversation

import androidx.core.util.Supplier
import com.xxx.voice.social.common.im.chat.conversation.ChatConversationListFetcher
import com.xxx.voice.social.common.im.chat.data.fetcher.BatchGetData
import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.internal.api.SingleChatApi
import com.xxx.voice.social.common.im.chat.internal.db.base.ChatDatabase
import com.xxx.voice.social.common.im.chat.internal.message.BatchGetSpecConv
import com.xxx.voice.social.common.im.chat.internal.message.ConversationInfoPool
import com.xxx.voice.social.common.im.chat.message.ChatConversationInfo
import com.xxx.voice.social.common.im.protocol.chat.ConversationJson
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicBoolean

internal class ChatConversationListFetcherImpl(
    private val chatApi: SingleChatApi,
    displayGroup: String = "",
    pageSize: Int = 20,
    database: Supplier<ChatDatabase?>
) : ChatConversationListFetcher(displayGroup, pageSize) {

    private var dbFetcher: ChatConversationListDBFetcherImpl

    /**
     * True from the moment fetchImpl is called until its observable errors or completes. It is
     * read through isLoading and can also be written from outside through setLoading.
     */
    private val mIsLoading = AtomicBoolean(false)

    /**
     * Used to convert each page. When it is null, ConversationInfoPool.NOCACHE is passed instead.
     */
    var pool: ConversationInfoPool? = null
    /**
     * Optional sink that gets each page's raw items before conversion. It gets an empty list when
     * the response has null items.
     */
    var saveTo: ((List<ConversationJson>) -> Unit)? = null

    init {
        dbFetcher = ChatConversationListDBFetcherImpl(displayGroup, database)
    }

    override fun isLoading(): Boolean {
        return mIsLoading.get()
    }

    fun setLoading(value: Boolean) {
        mIsLoading.set(value)
    }

    override fun refresh(): Observable<PagingData<ChatConversationInfo, String>> {
        // An empty cursor asks for the first page.
        return fetchImpl("")
    }

    override fun load(nextCursor: String?): Observable<PagingData<ChatConversationInfo, String>> {
        // A null cursor is treated like refresh, so it also asks for the first page.
        return fetchImpl(nextCursor ?: "")
    }

    override fun fetchAtLeast(limit: Int): Observable<PagingData<ChatConversationInfo, String>> {
        // The helper is given fetchImpl, so each page it asks for also sets the loading flag and
        // passes through saveTo and pool.
        val fetcher = ChatConversationListAtLeastFetcher(limit, this::fetchImpl)
        return fetcher.fetchAtLeast()
    }

    override fun batchGetConversation(specConvList: List<BatchGetSpecConv>): Observable<BatchGetData> {
        return fetchBatchConversationByConvIdFromApi(specConvList)
    }

    internal fun fetchImpl(
        cursor: String,
        size: Int = pageSize
    ): Observable<PagingData<ChatConversationInfo, String>> {
        // The loading flag is cleared once the request errors or completes
        mIsLoading.set(true)
        return fetchFromApi(cursor, size)
            .doOnError { t -> mIsLoading.set(false) }
            .doOnComplete { mIsLoading.set(false) }
    }

    private fun fetchFromApi(
        cursor: String,
        size: Int
    ): Observable<PagingData<ChatConversationInfo, String>> {
        return chatApi.requestConversationList(displayGroup, cursor, size)
            .map {
                // This runs inside map, so saveTo is called once per page on the thread that emits
                // the API response, before the page is converted.
                saveTo?.invoke(it.items ?: emptyList())
                it.toChatConversationPagingData(pool ?: ConversationInfoPool.NOCACHE)
            }
    }

    private fun fetchBatchConversationByConvIdFromApi(specConvList: List<BatchGetSpecConv>):  Observable<BatchGetData>{
        // Batch lookups skip the loading flag, saveTo and pool, and the API result is passed on
        // unchanged.
        return chatApi.requestConversationList(specConvList)
            .map {
                it
            }
    }
}
