/*
 * Rebuilds the conversation list from a refresh page. It puts fixed items first, then this page's
 * conversations, cached by other user id, then the pinned items, and sorts and posts the result.
 * It then records the page as lastPage, posts it, runs onSuccess and updates the unread total.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import com.cyvarel.live.im.biz.conversation.util.ConvManager
import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.message.ChatConversationInfo

class RefreshPageHandler(private val viewModel: ConvNormalViewModel,
                         private val onSuccess: (() -> Unit)?)
    : (PagingData<ChatConversationInfo, String>) -> Unit {

    override fun invoke(data: PagingData<ChatConversationInfo, String>) {
        val items = data.items
        // Clearing first drops items from earlier pages, leaving only the fixed items, this page's
        // items and the pinned items.
        viewModel.itemList.clear()
        viewModel.itemList.addAll(0, viewModel.fixedItemList)
        val convList = items?.map {
            ConvManager.cacheMap[it.otherUserId] = it
            viewModel.obtainItem(it)
        }
        convList?.let(viewModel.itemList::addAll)
        val pinnedItemList = viewModel.pinnedItemList
        viewModel.itemList.addAll(pinnedItemList)
        val sortedList = viewModel.sort(viewModel.itemList)
        viewModel.listRefreshScene = "scene_active_refresh"
        viewModel.itemListLiveData.postValue(sortedList)
        viewModel.lastPage = data
        viewModel.pageLiveData.postValue(data)
        onSuccess?.invoke()
        // This runs after onSuccess, so onSuccess sees the new list and page but not the updated
        // unread count.
        viewModel.updateAllUnreadMsgCount(data.allUnreadMsgCount)
    }
}
