/*
 * Shows the current user's own gift-reward request as a card with the gift name, count and
 * thumbnail. It has no ask button and no status handling. Both binding paths parse the content
 * into a GiftRewardJson and pass it to renderCard. The legacy path also sets the sender avatar
 * and, when a session exists, its tap action.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder.giftreward

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getOldContentJSONObject
import com.cyvarel.live.roomsdk.bean.gift.GiftRewardJson
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.WfChatGiftwallMyselfRewardRequestBinding
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.BaseChatViewHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.reward.gift.GiftRewardExt
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

class ChatRewardRequestSelfHolder constructor(
    parent: ViewGroup, @LayoutRes layout: Int
) : BaseChatViewHolder(parent, layout) {
    val binding: WfChatGiftwallMyselfRewardRequestBinding by lazyFast {
        WfChatGiftwallMyselfRewardRequestBinding.bind(itemView)
    }

    override fun bind(item: Chat?, position: Int) {
        HyLog.d("ChatRewardRequestForMyselfHolder", "chat $item")
        // A null Chat returns at once and leaves the whole row, including the avatar, untouched.
        item ?: return
        val chatContent = getChatContent(item.content)
        // Content that is not a JSONObject skips the card, but the avatar below is still set.
        val json = if (chatContent is JSONObject)
            chatContent
        else
            null
        json?.let {
            val giftRewardJson = GiftRewardExt.parseToGiftRewardJson(it)
            renderCard(giftRewardJson)
        }
        binding.animAvatar.setAvatar(item.avatar_urls?.lowResolution)
        // The avatar tap action is attached only when getSession returns a session.
        getSession()?.let {
            addClickEvent(binding.animAvatar, MemberAction(it.session_type, item.from, 0, item.name))
        }
    }

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        // The base class has already bound the item; without a JSON object, the card keeps its
        // previous text and image.
        val jsonObject = item.getOldContentJSONObject() ?: return
        val giftRewardJson = GiftRewardExt.parseToGiftRewardJson(jsonObject)
        renderCard(giftRewardJson)

    }

    private fun renderCard(giftRewardJson: GiftRewardJson) {
        // Uses the request string for the user's own side, filled with the gift name and the count
        // as text.
        val txt: String = view.resources.getString(
            R_2.string.giftwall_reward_request_msg_for_myself, giftRewardJson.giftName,
            giftRewardJson.giftCnt.toString()
        )
        binding.tvTxt.text = txt
        // The thumbnail URL comes straight from the parsed reward data.
        WfGlide.load(
            imageView = binding.ivGift,
            url = giftRewardJson.giftThumbUrl
        )
    }
}
