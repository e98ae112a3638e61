/*
 * Shows an image message sent by the current user; the class is open, so it can be extended.
 * bindNew draws the image through renderImage and then the send progress through
 * renderProgressNew. bind uses the legacy path: it sets the send status, passes the JSON image
 * fields to setImageContent, and wires the avatar, long press and resend button. The resend action
 * reports status changes back into this holder's setChatStatusOld.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder.image

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.roomsdk.chat.databinding.XlvsHyViewItemChatSelfImageBinding
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.view.setAvatar
import org.json.JSONObject

/**
 * 发送方发的图片消息
 */
open class ChatImageSelfHolder(parent: ViewGroup, @LayoutRes layout: Int) :
    BaseChatImageViewHolder<XlvsHyViewItemChatSelfImageBinding>(parent, layout) {

    override val binding by lazyFast {
        XlvsHyViewItemChatSelfImageBinding.bind(itemView)
    }

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        renderImage(item, position)
        renderProgressNew(item)
    }

    override fun bind(item: Chat?, position: Int) {
        binding.animAvatar.setAvatar(item)

        setChatStatusOld(item!!.status)

        setChatStatusOld(item.status)

        // Missing "w" or "h" keys become 0F through optInt; content that is not a JSONObject skips
        // setImageContent.
        getChatContent(item.content)?.run {
            if (this is JSONObject) {
                setImageContent(
                    item.id, binding.image,
                    optLong("id"),
                    optJSONObject("urls"),
                    null,
                    optInt("w").toFloat(),
                    optInt("h").toFloat()
                )
            }
        }
        getSession()?.apply {
            addClickEvent(
                binding.animAvatar,
                MemberAction(session_type, item.from, 0L, item.name)
            )
        }
        // Unlike the receiver-side holder, the long-press action is attached whether or not the
        // content parsed.
        addLongClickEvent(binding.image, ContentLongClickAction(item, binding.image.context))
        // The anonymous ResendClickAction overrides setResenChatStatus, so any status it reports
        // is passed to setChatStatusOld and shown on this row.
        addClickEvent(binding.resend, object : ResendClickAction(item, binding.resend.context) {
            override fun setResenChatStatus(status: Int) {
                setChatStatusOld(status)
            }
        })
    }
}
