/*
 * Pages through a conversation fetcher until it reaches the last page or has at least limit items,
 * then merges every page into one result. fetchAtLeast subscribes to fetchImpl, which stores its
 * emitter in a field. request then calls the fetcher, pushes each page to that emitter and
 * recurses with the next cursor. The merged result holds the items of all pages plus the cursor
 * and end flag of the final page. The count and the emitter are object fields, so overlapping
 * fetches on one object share them.
 */
package com.xxx.voice.social.common.im.chat.internal.conversation

import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.internal.api.ChatConversationPagingDataImpl
import com.xxx.voice.social.common.im.chat.message.ChatConversationInfo
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlin.math.max
import kotlin.math.min

internal class ChatConversationListAtLeastFetcher(
    private val limit: Int,
    private val fetcher: (cursor: String, size: Int) -> Observable<PagingData<ChatConversationInfo, String>>,
) {
    fun fetchAtLeast(): Observable<PagingData<ChatConversationInfo, String>> {
        return Single.create { emitter: SingleEmitter<PagingData<ChatConversationInfo, String>> ->
            val list = mutableListOf<ChatConversationInfo>()
            val data = ChatConversationPagingDataImpl()
            fetchImpl().subscribe({
                // A page with null items counts as empty, but its cursor and end flag still
                // overwrite the earlier ones.
                list.addAll(it.items ?: emptyList())
                data.nextCursor = it.nextCursor
                data.isEnd = it.isEnd
            }, { error ->
                if (!emitter.isDisposed) {
                    emitter.tryOnError(error)
                }
            }, {
                // Items are attached only on completion, so an error discards every page fetched
                // so far.
                data.items = list
                if (!emitter.isDisposed) {
                    emitter.onSuccess(data)
                }
            })
        }.toObservable()
    }

    private fun fetchImpl(): Observable<PagingData<ChatConversationInfo, String>> {
        // The count is reset when the observable is built, not when it is subscribed.
        mCount = 0
        return Observable.create { emitter: ObservableEmitter<PagingData<ChatConversationInfo, String>> ->
            mEmitter = emitter
            request()
        }
    }

    private var mCount = 0

    private var mEmitter: ObservableEmitter<PagingData<ChatConversationInfo, String>>? =
        null

    private fun request(cursor: String? = "") {
        // The page size always stays between 20 and 50. With limit 100 and 90 fetched, min gives
        // 10 and max raises it to 20. A limit of 0 or less always asks for 20.
        val size = max(min(50, limit - mCount), 20)
        fetcher.invoke(cursor ?: "", size).subscribe({ data ->
            mCount += data.items?.size ?: 0
            // Stop once the last page is reached or at least `limit` items were fetched (limit < 1 means no limit).
            if (data.isEnd || (limit in 1..mCount)) {
                onNext(data, true)
            } else {
                onNext(data)
                // Each page triggers the next request from inside the previous subscription, so
                // the pages stay strictly sequential.
                request(data.nextCursor)
            }
        }, { error ->
            tryOnError(error)
        })
    }

    /**
     * An error on any page ends the whole chain, because no further request is made.
     */
    private fun tryOnError(error: Throwable) {
        mEmitter?.let {
            if (!it.isDisposed) {
                it.tryOnError(error)
            }
        }
    }

    private fun onNext(
        data: PagingData<ChatConversationInfo, String>,
        isComplete: Boolean = false,
    ) {
        mEmitter?.let {
            if (!it.isDisposed) {
                it.onNext(data)
                if (isComplete) {
                    // Completion is what makes fetchAtLeast emit its merged success.
                    it.onComplete()
                }
            }
        }
    }
}
