/*
 * Shows a guild invitation by delegating rendering to ChatGuildLayout. Both bind paths first set
 * an avatar click action and then pass the item on. For a ChatDetailItem the action is
 * MemberActionNew built from the sender id. For a Chat it is MemberAction built from the session
 * type and sender.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.ViewGroup
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getFromUserIdLong
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatGuildLayout

/**
 * 公会邀请
 */
class ChatInviteUnionHolder(parent: ViewGroup, layout: Int) : BaseChatViewHolder(parent, layout) {

    private val chatGuildLayout: ChatGuildLayout = view.findViewById(R_2.id.chat_guild)

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        chatGuildLayout.setAvatarClickListener {
            addClickEvent(it, MemberActionNew(item.getFromUserIdLong()))
        }
        chatGuildLayout.bindDataNew(item)
    }

    override fun bind(item: Chat?, position: Int) {
        chatGuildLayout.setAvatarClickListener {
            if (session != null) {
                addClickEvent(it, MemberAction(session!!.session_type, item?.from, 0L, item?.name))
            }
        }
        // A null Chat still gets the avatar listener, whose action then carries null sender
        // fields; only bindData is skipped.
        item ?: return
        chatGuildLayout.bindData(item)
    }

    companion object {
        const val REQUEST_CODE = 10210
    }

}
