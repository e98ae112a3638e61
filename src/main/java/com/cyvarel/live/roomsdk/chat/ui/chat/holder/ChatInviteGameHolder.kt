/*
 * Shows a game invitation by delegating rendering to ChatGameInviteLayout. Each bind path sets the
 * avatar click action and passes the adapter's chatOpenFrom, which is null when no adapter is
 * attached. It then hands over its item.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.ViewGroup
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getFromUserIdLong
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatGameInviteLayout

/**
 * 游戏邀请
 */
class ChatInviteGameHolder(parent: ViewGroup, layout: Int) : BaseChatViewHolder(parent, layout) {

    private val chatGameLayout: ChatGameInviteLayout = view.findViewById(R_2.id.chat_guild)

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        chatGameLayout.setAvatarClickListener {
            addClickEvent(it, MemberActionNew(item.getFromUserIdLong()))
        }
        chatGameLayout.setChatOpenFrom(adapter?.chatOpenFrom)
        chatGameLayout.bindDataNew(item)
    }

    override fun bind(item: Chat?, position: Int) {
        chatGameLayout.setAvatarClickListener {
            // The session is checked at tap time, inside the listener, not at bind time.
            if (session != null) {
                addClickEvent(
                    it, MemberAction(session!!.session_type, item?.from, 0L, item?.name)
                )
            }
        }
        chatGameLayout.setChatOpenFrom(adapter?.chatOpenFrom)
        // The avatar listener and chatOpenFrom are set even for a null Chat; only the data binding
        // is skipped.
        item ?: return
        chatGameLayout.bindData(item)
    }

}
