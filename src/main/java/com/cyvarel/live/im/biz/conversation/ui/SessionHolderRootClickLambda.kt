/*
 * Click callback that opens a chat with targetUid through ChatProxy.open. It passes the loaded
 * member profile when one exists, or otherwise a MemberJson built from the conversation's
 * otherUserId.
 */
package com.cyvarel.live.im.biz.conversation.ui

import com.cyvarel.live.im.biz.conversation.data.ConvItem
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.xxx.voice.social.common.im.chat.message.ChatConversationInfo

internal class SessionHolderRootClickLambda(
    private val targetUid: Long,
    private val holder: ConvAdapter.SessionHolder,
    private val item: ConvItem,
    private val adapter: ConvAdapter,
    private val tSession: ChatConversationInfo
) : Function1<MemberJson?, Unit> {
    override fun invoke(json: MemberJson?) {
        // The profile's id is forced to targetUid before it is opened; when json is null nothing
        // is assigned.
        json?.id = targetUid
        if (json != null) {
            // Only an item whose fromWhere is auto_strike_up_list keeps that source; every other
            // value, including null, opens with we_msg_page.
            val fromWhere =
                if (item.fromWhere == "auto_strike_up_list") "auto_strike_up_list" else "we_msg_page"
            ChatProxy.open(
                adapter.mContext,
                json,
                fromWhere,
                targetUid = targetUid
            )
        } else {
            val fromWhere =
                if (item.fromWhere == "auto_strike_up_list") "auto_strike_up_list" else "we_msg_page"
            ChatProxy.open(adapter.mContext, MemberJson(tSession.otherUserId), fromWhere, targetUid = targetUid)
        }
    }
}
