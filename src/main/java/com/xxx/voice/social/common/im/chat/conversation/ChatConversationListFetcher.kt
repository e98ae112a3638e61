/*
 * Abstract paginated source of ChatConversationInfo for one displayGroup, with pageSize defaulting
 * to 20. refresh and load(nextCursor) both yield PagingData keyed by a String cursor,
 * batchGetConversation turns a list of BatchGetSpecConv into BatchGetData, and fetchAtLeast takes
 * a limit and yields PagingData too.
 */
package com.xxx.voice.social.common.im.chat.conversation

import com.xxx.voice.social.common.im.chat.data.fetcher.BatchGetData
import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.internal.message.BatchGetSpecConv
import com.xxx.voice.social.common.im.chat.message.ChatConversationInfo

import io.reactivex.Observable

abstract class ChatConversationListFetcher(val displayGroup: String = "", val pageSize: Int = 20) {

    abstract fun isLoading(): Boolean

    abstract fun refresh(): Observable<PagingData<ChatConversationInfo, String>>

    abstract fun load(nextCursor: String?): Observable<PagingData<ChatConversationInfo, String>>

    abstract fun batchGetConversation(specConvList: List<BatchGetSpecConv>): Observable<BatchGetData>

    abstract fun fetchAtLeast(limit: Int): Observable<PagingData<ChatConversationInfo, String>>
}
