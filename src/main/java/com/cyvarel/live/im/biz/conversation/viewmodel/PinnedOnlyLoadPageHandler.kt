/*
 * Handles one page of the pinned-conversation load and drives the paging. Each page's
 * conversations are cached by other user id, turned into items and appended to targetList, and the
 * page is stored on the view model. When the page is not the last, fetchPinnedListOnlyLoadPage is
 * called with the next cursor and the same list, claim and callbacks. Pages therefore build up in
 * one list until onSuccess or onFailure runs.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import com.cyvarel.live.im.biz.conversation.data.ConvItem
import com.cyvarel.live.im.biz.conversation.util.ConvManager
import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.message.ChatConversationInfo

class PinnedOnlyLoadPageHandler(private val initialClaim: ConvNormalViewModel.InitialLoadClaim?,
                                private val viewModel: ConvNormalViewModel,
                                private val onFailure: () -> Unit,
                                private val pageStartNs: Long,
                                private val onSuccess: () -> Unit,
                                private val targetList: MutableList<ConvItem>)
    : (PagingData<ChatConversationInfo, String>) -> Unit {

    override fun invoke(data: PagingData<ChatConversationInfo, String>) {
        // A claim that is no longer current aborts through onFailure before anything is logged or
        // added to targetList.
        if (initialClaim != null && !viewModel.isInitialClaimCurrent(initialClaim)) {
            onFailure()
            return
        }
        val items = data.items
        HyLog.i(
            "ImChat.Normal",
            "phase=conversation_page_callback trace=${viewModel.refreshListOnlyLoadTrace} " +
                "type=pinned result=success itemCount=${items?.size ?: 0} " +
                "isEnd=${data.isEnd} durationMs=${viewModel.elapsedMs(pageStartNs)}",
            true
        )
        // Null items leave targetList unchanged, but the page is still stored and paging still
        // continues.
        val pinnedList = items?.map {
            ConvManager.cacheMap[it.otherUserId] = it
            viewModel.obtainItem(it)
        }
        pinnedList?.let(targetList::addAll)
        viewModel.pinnedLastPageOnlyLoad = data
        // For example, pages with isEnd false, false, true lead to three page callbacks and a
        // single onSuccess call, made after the third.
        if (viewModel.pinnedLastPageOnlyLoad?.isEnd == true) {
            onSuccess()
            return
        }
        // Keep paging until the last page has been reached
        viewModel.fetchPinnedListOnlyLoadPage(viewModel.pinnedLastPageOnlyLoad?.nextCursor, targetList,
                                              initialClaim, onSuccess, onFailure)
    }
}
