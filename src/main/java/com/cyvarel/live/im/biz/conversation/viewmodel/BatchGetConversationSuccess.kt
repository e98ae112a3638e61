/*
 * Success callback for a batch conversation fetch. It takes the entry for one conversation id from
 * the response and caches it by other user id. It then swaps it into a copy of the view model's
 * list, re-sorts, publishes the result and may report message reach.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import com.cyvarel.live.im.biz.conversation.data.ConvItem
import com.cyvarel.live.im.biz.conversation.util.ConvManager
import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.chat.data.fetcher.BatchGetData
import com.xxx.voice.social.common.im.chat.message.ChatConversationInfo

class BatchGetConversationSuccess(private val convId: String,
                                  private val viewModel: ConvNormalViewModel,
                                  private val isTab: Boolean,
                                  private val isVisibleToUser: Boolean)
    : (BatchGetData?) -> Unit {

    override fun invoke(data: BatchGetData?) {
        HyLog.i("ImChat.Normal", "batchGetConversation success,[$convId]")
        val json = data?.conv_map?.get(convId)
        // This runs before the early return below, so the unread total and the limiting flag are
        // updated even when the response has no entry for this conversation. A null response
        // counts as zero unread.
        viewModel.updateAllUnreadMsgCount(data?.all_unread_msg_count ?: 0)
        viewModel.updateLimitingFlagForBatchGet(convId)
        // This stops here when the response is null or its conv_map has no entry for convId.
        val info = ChatConversationInfo(json ?: return)
        ConvManager.cacheMap[info.otherUserId] = info
        val item = ConvItem(1, info)
        val mutableListToSort = viewModel.itemList.toMutableList()
        val convIdMatchPredicate = ConvIdMatchPredicate(convId)
        // Replace any existing entry for this conversation with the fresh one
        mutableListToSort.removeIf(convIdMatchPredicate)
        // For example, a list [A, B] with B refreshed becomes [A, B'] after the removal and
        // append. The final order comes only from sort.
        mutableListToSort.add(item)
        val sortedList = viewModel.sort(mutableListToSort)
        viewModel.listRefreshScene = ""
        viewModel.itemListLiveData.postValue(sortedList)
        // toMutableList makes a new list, so later edits to itemList do not touch the list already
        // posted to observers.
        viewModel.itemList = sortedList.toMutableList()
        viewModel.tryReportMsgReach(isTab, info, isVisibleToUser)
    }
}
