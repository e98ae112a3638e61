/*
 * Shows another user's request for a gift reward: a card with the gift name, count and thumbnail,
 * plus either an ask-reward button or a rewarded label chosen by the content's status. Both bind
 * (legacy Chat) and bindNew (ChatDetailItem) parse the content JSON into a GiftRewardJson, then
 * call renderShowStatus and renderCard. A tap on the button is throttled and checked per message
 * id against ChatDetailActivity.recordAskRewardMap, a map shared across holders. Only then is a
 * GiftWallRewardPrepareDialogEvent posted on the default EventBus.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder.giftreward

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.im.biz.detail.ChatDetailActivity
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getFromUserIdLong
import com.cyvarel.live.im.biz.detail.data.getOldContentJSONObject
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.WfChatGiftwallOtherRewardRequestBinding
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.push.database.XMessageDB
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.BaseChatViewHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.reward.gift.GiftRewardExt
import com.cyvarel.live.roomsdk.chat.ui.chat.reward.gift.event.GiftWallRewardPrepareDialogEvent
import com.cyvarel.live.roomsdk.bean.gift.GiftRewardJson
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * 向用户索要礼物奖励对话对方的UI
 */
class ChatRewardRequestHolder constructor(
    parent: ViewGroup, @LayoutRes layout: Int
) : BaseChatViewHolder(parent, layout) {

    val binding: WfChatGiftwallOtherRewardRequestBinding by lazyFast {
        WfChatGiftwallOtherRewardRequestBinding.bind(itemView)
    }


    override fun bind(item: Chat?, position: Int) {
        binding.animAvatar.setAvatar(item?.avatar_urls?.lowResolution)
        // Avatar tap handling is attached only when getSession returns a session.
        getSession()?.let { session ->
            addClickEvent(binding.animAvatar, MemberAction(session.session_type, item?.from, 0, item?.name))
        }
        HyLog.d("ImChat.Activity", "ChatRewardOtherRequestHolder bind item $item")
        if (item != null) {
            // With a session, the chat is written back to XMessageDB under its own id before the
            // status is shown. Without one, the status views keep their previous visibility.
            getSession()?.let { session ->
                XMessageDB.updateLocalChat(session, item, item.id)
                (getChatContent(item.content) as? JSONObject)?.let { renderShowStatus(it) }
            }
        }
        // Content that is not a JSONObject ends bind here, so no card is rendered.
        val json = getChatContent(item?.content).let {
            if (it is JSONObject) {
                it
            } else
                null
        } ?: return
        val giftRewardJson = GiftRewardExt.parseToGiftRewardJson(json)
        item?.let {
            // The sender id is passed as toMid and travels into the posted event.
            renderCard(giftRewardJson, it.from)
        }
    }

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        val jsonObject = item.getOldContentJSONObject() ?: return
        renderShowStatus(jsonObject)
        val giftRewardJson = GiftRewardExt.parseToGiftRewardJson(jsonObject)
        // A missing message id becomes an empty string, so renderCard skips the repeat-click check
        // for this card.
        val messageId = item.message?.messageId ?: ""
        giftRewardJson.lastMessageId = messageId
        renderCard(giftRewardJson, item.getFromUserIdLong())
        val giftName = giftRewardJson.giftName
        HyLog.d("ChatRewardRequestHolder", "$jsonObject , $giftName , ${item.message?.messageId}")
    }

    private fun renderCard(giftRewardJson: GiftRewardJson, toMid: Long) {
        // The format string receives the gift name and the count, the count converted to text.
        binding.tvTxt.text = view.resources.getString(
            R_2.string.giftwall_reward_request_msg_for_other, giftRewardJson.giftName,
            giftRewardJson.giftCnt.toString()
        )
        WfGlide.load(
            imageView = binding.ivGift,
            url = giftRewardJson.giftThumbUrl
        )

        // The listener captures this giftRewardJson and toMid, so each rebind replaces it with the
        // new message's values.
        binding.tvAskReward.setOnClickListener {
            //防止连续点击
            if (FastClickUtils.isNotFastClick().not()) {
                return@setOnClickListener
            }
            //检查该消息是否已点击过
            if (giftRewardJson.lastMessageId.isNotEmpty() &&
                ChatDetailActivity.recordAskRewardMap[giftRewardJson.lastMessageId] == true
            ) {
                HyLog.d("ImChat.Activity", "recordTvAskRewardClick json.messageId[${giftRewardJson.lastMessageId}]")
                return@setOnClickListener
            }
            // The id is recorded before the event is posted, so any later tap on this message is
            // already blocked.
            ChatDetailActivity.recordAskRewardMap[giftRewardJson.lastMessageId] = true
            EventBus.getDefault().post(GiftWallRewardPrepareDialogEvent(giftRewardJson, toMid, giftRewardJson.lastMessageId))
        }
    }


    private fun renderShowStatus(jsonObject: JSONObject) {
        try {
            // getInt throws when status is missing or not numeric. The catch then logs and leaves
            // both views as they were.
            val status = jsonObject.getInt("status")
            // Status 1 shows the rewarded label; every other value, for example 0, shows the ask
            // button.
            if (status == 1) {//已打赏
                binding.tvRewarded.visibility = View.VISIBLE
                binding.tvAskReward.visibility = View.GONE
            } else {
                binding.tvAskReward.visibility = View.VISIBLE
                binding.tvRewarded.visibility = View.GONE
            }
        } catch (e: JSONException) {
            HyLog.d("ImChat.Activity", "ChatRewardOtherRequestHolder bind ${e.message}")
        }
    }


}
