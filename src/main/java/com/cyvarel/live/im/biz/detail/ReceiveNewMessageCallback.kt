/*
 * Handles each newly received chat item. It logs the item and scrolls the list to its end. For
 * items not sent by the current user, it also notifies the unlimited-chat restriction helper and
 * reports message reach.
 */
package com.cyvarel.live.im.biz.detail

import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.fromUserIdLong
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.im.biz.detail.data.smoothScrollToEnd
import com.cyvarel.live.im.biz.detail.util.NimReport
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.log.HyLog

internal class ReceiveNewMessageCallback(
    private val recyclerView: RecyclerView?,
    private val activity: ChatDetailActivity,
) : (ChatDetailItem) -> Unit {
    override fun invoke(nim: ChatDetailItem) {
        HyLog.d(
            "ImChat.Activity",
            "observe receiveNew, msgId=${nim.message?.messageId}, from=${nim.message?.userFrom}, bizType=${nim.message?.bizType}"
        )
        // Scrolling happens for every item, including the user's own, and is skipped if the list
        // is null.
        recyclerView?.smoothScrollToEnd()
        if (!nim.fromUserIdLong.isMySelf()) {
            activity.unlimitedChatRestrictHelper.onReceivePeerMessage()
            // A missing or non-numeric sender is reported as fromMid 0, and a missing message id
            // as an empty serverMsgId.
            NimReport.reportMsgReach(
                mid = AccountManager.getInstance().currentUserId,
                fromMid = nim.message?.userFrom?.toLongOrNull() ?: 0,
                scene = "we_chat_detail",
                imType = "new",
                serverMsgId = nim.message?.messageId ?: ""
            )
        }
    }
}
