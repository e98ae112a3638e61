/*
 * Pages through chat history by calling the supplied fetch with a cursor and page size, and emits
 * each page on one Observable. It stops when a page reports the end or the running item count
 * reaches a positive limit. Calling fetch() resets the count, and subscribing replaces the emitter
 * and disposable set held in fields, which request, onNext and tryOnError all read.
 */
package com.xxx.voice.social.common.im.chat.internal.single

import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable

class ChatHistoryFetcher(
    private val fetch: (cursor: String, count: Int) -> Observable<PagingData<ChatBaseMessage, String>>,
    private val limit: Int,
    private val size: Int = 50,
) {
    private var mCount = 0
    private var mEmitter: ObservableEmitter<PagingData<ChatBaseMessage, String>>? = null
    private var mDisposables = CompositeDisposable()

    fun fetch(): Observable<PagingData<ChatBaseMessage, String>> {
        mCount = 0
        return Observable.create { emitter ->
            mEmitter = emitter
            // Disposing the downstream subscription also disposes any page request that is still
            // in flight.
            mDisposables = CompositeDisposable().also { emitter.setDisposable(it) }
            request()
        }
    }

    private fun request(cursor: String = "") {
        mDisposables.add(fetch(cursor, size).subscribe({
            mCount += it.items?.size ?: 0
            // A limit below 1 means no cap. With limit 100 and size 50, the second full page
            // brings mCount to 100, so that page is emitted and the stream completes.
            if (it.isEnd || 1 <= limit && limit <= mCount) {
                onNext(it, true)
            } else {
                onNext(it)
                // The next page is requested only while downstream is still subscribed; a null
                // nextCursor is sent as an empty cursor.
                if (mEmitter?.isDisposed != true) request(it.nextCursor ?: "")
            }
        }, { error -> tryOnError(error) }))
    }

    private fun tryOnError(error: Throwable) {
        mEmitter?.takeIf { !it.isDisposed }?.tryOnError(error)
    }

    private fun onNext(data: PagingData<ChatBaseMessage, String>, isComplete: Boolean = false) {
        mEmitter?.takeIf { !it.isDisposed }?.let {
            it.onNext(data)
            if (isComplete) {
                it.onComplete()
            }
        }
    }
}
