/*
 * Makes chat detail messages whose view type equals the group notice layout id render with a
 * notice holder, while every other view type still gets its holder from the parent adapter.
 */
package com.cyvarel.live.app.biz.chatgroup.adapter

import android.view.ViewGroup
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.chatgroup.adapter.holder.ChatGroupNoticeHolder
import com.cyvarel.live.im.biz.detail.ui.ChatDetailAdapter
import com.cyvarel.live.roomsdk.chat.push.data.XSession
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.BaseChatViewHolder

class ChatGroupAdapter : ChatDetailAdapter() {
    override fun generateViewHolder(parent: ViewGroup, viewType: Int, session: XSession?, chatAdapter: ChatDetailAdapter): BaseChatViewHolder {
        // The view type is compared with a layout resource id, and the same value is passed on as
        // the holder's layout argument.
        if (viewType == R.layout.xlvs_view_chat_group_notice) {
            return ChatGroupNoticeHolder(parent, viewType)
        }
        return super.generateViewHolder(parent, viewType, session, chatAdapter)
    }
}
