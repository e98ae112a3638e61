/*
 * Success callback for the list-only conversation refresh. It rebuilds the view model's itemList
 * by swapping in the fixed items, replacing entries with the fetched conversations and putting the
 * pinned list in place of fetched pinned ones, then sorts it. Without an initial claim the sorted
 * list is posted to itemListLiveData; with one it is only stored back into itemList. Both load
 * states are then finished as successful.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import com.cyvarel.live.im.biz.conversation.data.conversation
import com.cyvarel.live.im.biz.conversation.data.session_type
import com.cyvarel.live.im.biz.conversation.util.ConvManager
import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.message.ChatConversationInfo

internal class ConvNormalViewModelRefreshListOnlyLoadSuccess(
    private val initialClaim: ConvNormalViewModel.InitialLoadClaim?,
    private val viewModel: ConvNormalViewModel
) : (PagingData<ChatConversationInfo, String>) -> Unit {
    override fun invoke(data: PagingData<ChatConversationInfo, String>) {
        // A claim that is no longer current is finished as a failure and returns before itemList
        // is touched.
        if (initialClaim != null && !viewModel.isInitialClaimCurrent(initialClaim)) {
            viewModel.finishInitialConversationLoad(initialClaim, false, emptyList())
            viewModel.finishRefreshListOnlyLoad(false, initialClaim)
            return
        }
        // Drop the fixed session entries (types 1003 and 100401) before re-adding the fixed items
        viewModel.itemList.removeIf { it?.session_type == 1003 || it?.session_type == 100401 }
        viewModel.itemList.addAll(viewModel.fixedItemList)
        // For each fetched conversation, older items with the same otherUserId are removed so that
        // user appears once. The conversation is cached in ConvManager.cacheMap and turned into an
        // item. Null items skip all of this.
        data.items?.map {
            viewModel.itemList.removeAll { model ->
                model?.conversation?.otherUserId == it.otherUserId
            }
            ConvManager.cacheMap[it.otherUserId] = it
            viewModel.obtainItem(it)
        }?.run {
            viewModel.itemList.addAll(this)
        }
        // Fetched pinned conversations are dropped here, and pinnedItemListOnlyLoad is added in
        // their place below.
        viewModel.itemList.removeAll { it?.conversation?.json?.displayGroup == "pinned" }
        HyLog.d(
            "ImChat.Normal",
            "phase=conversation_refresh trace=${viewModel.refreshListOnlyLoadTrace} result=success normalCount=${data.items?.size ?: 0} pinnedCount=${viewModel.pinnedItemListOnlyLoad.size} durationMs=${viewModel.elapsedMs(viewModel.refreshListOnlyLoadStartNs)}",
            true
        )
        viewModel.itemList.addAll(viewModel.pinnedItemListOnlyLoad)
        val updatedList = viewModel.sort(viewModel.itemList)
        viewModel.listRefreshScene = "refreshListOnlyLoad"
        if (initialClaim == null) viewModel.itemListLiveData.postValue(updatedList) else viewModel.itemList = updatedList.toMutableList()
        viewModel.updateAllUnreadMsgCount(data.allUnreadMsgCount)
        viewModel.finishInitialConversationLoad(initialClaim, true, updatedList)
        viewModel.finishRefreshListOnlyLoad(true, initialClaim)
    }
}
