/*
 * Shows the receiver's chat entry for a successful gift-wall reward. Both bind paths read the
 * message content as a JSONObject, parse it into a GiftRewardJson and pass both objects to render.
 * render sets the message text and gift thumbnail, then makes the show-gift button post a
 * GiftWallRewardSuccessCheckEvent on the default EventBus. That event carries a subtitle with the
 * sender's name, the raw JSON and the parsed object.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder.giftreward

import android.view.ViewGroup
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getOldContentJSONObject
import com.cyvarel.live.roomsdk.bean.gift.GiftRewardJson
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.WfChatGiftwallOtherRewardSuccessBinding
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.BaseChatViewHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.reward.gift.GiftRewardExt.parseToGiftRewardJson
import com.cyvarel.live.roomsdk.chat.ui.chat.reward.gift.event.GiftWallRewardSuccessCheckEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 礼物墙打赏成功的聊天记录（接收方）
 */
class ChatRewardSuccessHolder(parent: ViewGroup, layout: Int) : BaseChatViewHolder(parent, layout) {
    val binding by lazyFast {
        WfChatGiftwallOtherRewardSuccessBinding.bind(itemView)
    }

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        // When the old content does not yield a JSONObject, the let block is skipped and this
        // holder renders nothing for the entry.
        item.getOldContentJSONObject()?.let {
            render(parseToGiftRewardJson(it), it)
        }
    }

    override fun bind(item: Chat?, position: Int) {
        // With a null chat, setAvatar is still called, with a null URL.
        binding.animAvatar.setAvatar(item?.avatar_urls?.lowResolution)

        // The avatar click action is attached only when getSession() returns a session; it carries
        // the chat's from id and name, with 0L as its third argument.
        getSession()?.run {
            addClickEvent(binding.animAvatar, MemberAction(session_type, item?.from, 0L, item?.name))
        }

        getChatContent(item?.content)?.run {
            // Content that parses to anything other than a JSONObject is ignored, so the text,
            // image and button listener are left unset.
            if (this is JSONObject) {
                render(parseToGiftRewardJson(this), this)
            }
        }
    }

    private fun render(json: GiftRewardJson, jObject: JSONObject) {
        binding.tvTxt.text =
            view.resources.getString(R_2.string.giftwall_reward_success_msg_for_other, json.giftName, "${json.giftCnt}")
        binding.ivGift.setImageURI(json.giftThumbUrl)
        // The subtitle is resolved once, when render runs, and the click listener reuses that
        // string on every tap.
        val event = view.resources.getString(R_2.string.giftwall_reward_success_sub_title_other, json.senderName)
        binding.tvShowGift.setOnClickListener {
            EventBus.getDefault().post(GiftWallRewardSuccessCheckEvent(event, jObject, json))
        }
    }

}
