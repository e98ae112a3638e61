/*
 * Shows the sender's own chat entry for a successful gift-wall reward, using the same
 * parse-then-render flow as the receiver-side holder. bind logs each chat it receives and does
 * nothing further when the chat is null. render fills the text and gift thumbnail from the parsed
 * GiftRewardJson. The show-gift button builds its subtitle from the receiver's name and posts a
 * GiftWallRewardSuccessCheckEvent with the raw JSON and the parsed object.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder.giftreward

import android.view.ViewGroup
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getOldContentJSONObject
import com.cyvarel.live.roomsdk.bean.gift.GiftRewardJson
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.WfChatGiftwallMyselfRewardSuccessBinding
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.BaseChatViewHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.reward.gift.GiftRewardExt.parseToGiftRewardJson
import com.cyvarel.live.roomsdk.chat.ui.chat.reward.gift.event.GiftWallRewardSuccessCheckEvent
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 礼物墙打赏成功的聊天记录（发送方）
 */
class ChatRewardSuccessSelfHolder(parent: ViewGroup, layout: Int) : BaseChatViewHolder(parent, layout) {
    companion object {
        private const val TAG = "ChatRewardSuccessForMyselfHolder"
    }
    val binding by lazyFast {
        WfChatGiftwallMyselfRewardSuccessBinding.bind(itemView)
    }

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        item.getOldContentJSONObject()?.let {
            render(parseToGiftRewardJson(it), it)
        }
    }

    override fun bind(item: Chat?, position: Int) {
        // Logs the Chat's string form on every bind, before the null check.
        HyLog.d(TAG, "chat $item")
        // A null chat skips the avatar, the click wiring and the content, so none of these views
        // are updated.
        item?.run {
            binding.animAvatar.setAvatar(avatar_urls?.lowResolution)

            // The avatar click is wired only when a session exists; the member action gets the
            // chat's from id and name, with 0L as its third argument.
            getSession()?.let {
                addClickEvent(binding.animAvatar, MemberAction(it.session_type, from, 0L, name))
            }

            getChatContent(content)?.run {
                // Only JSONObject content is rendered; any other content type leaves the views as
                // they are.
                if (this is JSONObject) {
                    render(parseToGiftRewardJson(this), this)
                }
            }
        }
    }

    private fun render(json: GiftRewardJson, jObject: JSONObject) {
        // The gift name and the count, turned into a string, fill the message; for example, 5 of a
        // gift gives "5" as the second argument.
        val tips = view.resources.getString(R_2.string.giftwall_reward_success_msg_for_myself, json.giftName, "${json.giftCnt}")
        binding.tvTxt.text = tips
        binding.ivGift.setImageURI(json.giftThumbUrl)
        binding.tvShowGift.setOnClickListener {
            // Unlike the receiver-side holder, the subtitle is formatted inside the listener. It
            // is built on each tap from the clicked view's resources, using the receiver's name.
            val event = it.resources.getString(R_2.string.giftwall_reward_success_sub_title, json.receiverName)
            EventBus.getDefault().post(GiftWallRewardSuccessCheckEvent(event, jObject, json))
        }
    }
}
