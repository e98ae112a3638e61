/*
 * Keeps the paged list of accost conversations for the UI. refreshAccost replaces the accumulated
 * list with the first page. loadMore appends the next page, using the cursor from the last page
 * received. Both store that page, post it on lastPageLiveData and post a copy of the list. A call
 * made while the fetcher is already loading is turned away through onFailure, which stops refresh
 * and load-more from interleaving on the shared list and cursor. Values are set with postValue, so
 * the subscribe callbacks may run off the main thread.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvarel.live.im.biz.conversation.data.ConvItem
import com.cyvarel.live.im.biz.conversation.util.ConvManager
import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.chat.conversation.ChatConversationListFetcher
import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.message.ChatConversationInfo

class ConvAccostViewModel : ViewModel() {

    companion object {
        const val TAG = "ImChat.Accost"
    }

    /**
     * The last page from either call. loadMore reads its isEnd and nextCursor, and it is null
     * before any result, so the first loadMore passes a null cursor.
     */
    private var internalLastPage: PagingData<ChatConversationInfo, String>? = null

    // accost的PagingData包装类
    val lastPageLiveData = MutableLiveData<PagingData<ChatConversationInfo, String>>()

    // accost的会话条目列表
    val accostSessionItemListLiveData = MutableLiveData<List<ConvItem>>()

    // accost的内部数据列表，用于分页加载更多
    private val internalAccostSessionItemList: MutableList<ConvItem> = mutableListOf()

    // accost的数据抓取器. Kept once obtained; while the chat client is missing it is null and
    // asked for again on the next read.
    private var accostFetcher: ChatConversationListFetcher? = null
        get() = field ?: ConvManager.newConvListFetcher(
            "accost",
            500
        ).also { field = it }

    fun loadMore(
        onFailure: ((errorMsg: String) -> Unit)? = null,
        onSuccess: ((isEnd: Boolean) -> Unit)? = null
    ) {
        if (accostFetcher?.isLoading() == true) {
            HyLog.e(TAG, "currently loadMore accost ing，so return", true)
            onFailure?.invoke("currently refreshing")
            return
        }
        // Nothing is loaded here: onSuccess(true) tells the caller there are no more pages.
        if (internalLastPage?.isEnd == true) {
            onSuccess?.invoke(true)
            return
        }
        accostFetcher?.load(internalLastPage?.nextCursor)?.subscribe(
            { pagingData ->
                internalLastPage = pagingData
                lastPageLiveData.postValue(pagingData)
                // For an empty page the list is not posted, but the last page, its cursor and
                // onSuccess(false) still go through.
                if (pagingData.items?.isNotEmpty() == true) {
                    pagingData.items?.map { item ->
                        ConvItem(1, item).apply {
                            fromWhere = "auto_strike_up_list"
                        }
                    }?.let { convItems ->
                        internalAccostSessionItemList.addAll(convItems)
                        // Posting a copy keeps observers from seeing later addAll calls on the
                        // internal list.
                        accostSessionItemListLiveData.postValue(internalAccostSessionItemList.toList())
                    }
                }
                // Always false here, even on the final page. The end is reported by the isEnd
                // check on the next call.
                onSuccess?.invoke(false)
            },
            { throwable: Throwable ->
                val errorMsg = "load more session list failure, cuz [${throwable.message}]"
                HyLog.d(TAG, errorMsg, true)
                onFailure?.invoke(errorMsg)
            }
        )
    }

    fun refreshAccost(
        onFailure: ((errorMsg: String) -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        if (accostFetcher?.isLoading() == true) {
            HyLog.e(TAG, "currently refreshAccost ing，so return", true)
            onFailure?.invoke("currently refreshing")
            return
        }
        accostFetcher?.refresh()?.subscribe(
            { pagingData ->
                internalLastPage = pagingData
                // Cleared before the new items are added, and even when items is null, so the list
                // holds only the first page.
                internalAccostSessionItemList.clear()
                pagingData.items?.map { item ->
                    ConvItem(1, item).also {
                        it.fromWhere = "auto_strike_up_list"
                    }
                }?.let { convItems ->
                    internalAccostSessionItemList.addAll(convItems)
                }
                // Posted even when the list is empty, unlike in loadMore, so observers see the
                // cleared list.
                accostSessionItemListLiveData.postValue(internalAccostSessionItemList.toList())
                onSuccess?.invoke()
            },
            { throwable: Throwable ->
                val errorMsg = "refresh session list failure, cuz [${throwable.message}]"
                HyLog.e(TAG, errorMsg, true)
                onFailure?.invoke(errorMsg)
            }
        )
    }
}
