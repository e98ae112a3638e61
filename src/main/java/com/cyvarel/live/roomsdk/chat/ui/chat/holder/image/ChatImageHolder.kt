/*
 * Shows an image message received from someone else. bindNew hands off to renderImage from the
 * shared base class. bind instead reads the legacy JSON content and passes its id, urls, "w" and
 * "h" to setImageContent. bind also wires the long press on the image and the avatar tap to a
 * member action.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder.image

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.roomsdk.chat.databinding.XlvsHyViewItemChatImageBinding
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.view.setAvatar
import org.json.JSONObject

/**
 * 接收方收到的图片消息
 */
class ChatImageHolder(parent: ViewGroup, @LayoutRes layout: Int) :
    BaseChatImageViewHolder<XlvsHyViewItemChatImageBinding>(parent, layout) {

    override val binding by lazyFast { XlvsHyViewItemChatImageBinding.bind(itemView) }

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        renderImage(item, position)
    }

    override fun bind(item: Chat?, position: Int) {
        // The avatar is set straight from the Chat, before content parsing.
        binding.animAvatar.setAvatar(item)

        // org.json's optLong and optInt return 0 for missing keys, so absent "w" or "h" reach
        // setImageContent as 0F.
        getChatContent(item!!.content)?.run {
            if (this is JSONObject) {
                setImageContent(
                    item.id, binding.image,
                    optLong("id"),
                    optJSONObject("urls"),
                    null,
                    optInt("w").toFloat(),
                    optInt("h").toFloat()
                )
                // The long-press action is attached only when the content parses to a JSONObject.
                addLongClickEvent(binding.image,
                    ContentLongClickAction(item, binding.image.context,
                        imageUrl))
            }
        }
        // The avatar click is wired only when a session exists.
        getSession()?.run {
            addClickEvent(binding.animAvatar, MemberAction(session_type, item.from, 0L, item.name))
        }
    }
}
