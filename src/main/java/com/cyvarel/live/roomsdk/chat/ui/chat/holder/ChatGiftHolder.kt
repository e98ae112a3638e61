/*
 * Shows a gift message in chat: the gift image, a "sent you" line with the gift name, and a count
 * label. bind also sets the sender avatar and, when there is a session, a click action on that
 * avatar. renderCard uses the name and icon from the payload if both are present. Otherwise it
 * uses the record checkSupport returns for gift_id, and if that is null the views keep their
 * previous content. renderBackground gives the two gift layouts a mirrored bubble in RTL only.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.config.checkSupport
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.im.biz.detail.cons.ChatDetailViewType
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getOldContentJSONObject
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.view.setAvatar

import org.json.JSONObject

/**
 * 礼物聊天holder
 */
class ChatGiftHolder(parent: ViewGroup, layout: Int) : BaseChatViewHolder(parent, layout) {

    /**
     * Keeps the layout resource so renderBackground can compare it with the gift layout types.
     */
    private var mLayout = layout
    // 头像图片
    private val avatarView = view.findViewById<AvatarView>(R_2.id.anim_avatar)
    // 礼物图片
    private val ivGift = view.findViewById<WebImageView>(R_2.id.iv_gift)
    // 聊天内容
    private val tvTxt = view.findViewById<TextView>(R_2.id.tv_txt)
    // 赠送个数
    private val tvCount = view.findViewById<TextView>(R_2.id.tv_count)
    // 礼物内容
    private val llContent = view.findViewById<View>(R_2.id.ll_content)

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        renderBackground()
        val json = item.getOldContentJSONObject()
        json?.run { renderCard(json) }
    }

    /**
     * 渲染聊天内容
     *
     * @param data
     */
    override fun bind(data: Chat?, position: Int) {
        renderBackground()
        // data must be non-null; the !! throws before anything is rendered otherwise.
        val json = getChatContent(data!!.content)
        if(json is JSONObject){
            renderCard(json)
        }
        avatarView.setAvatar(data)
        // With no session, the avatar gets no click action.
        getSession()?.let {
            addClickEvent(avatarView, MemberAction(it.session_type, data.from, 0, name = data.name))
        }
    }

    /**
     * 渲染礼物信息
     *
     * @param jsonObject
     */
    private fun renderCard(jsonObject: JSONObject) {
        // 赠送个数
        val count = jsonObject.optInt("count")
        // 赠送id
        val id = jsonObject.optLong("gift_id")
        // 礼物名字
        val name: String = jsonObject.optString("gift_name")
        // 礼物图片
        val iconUrl: String = jsonObject.optString("gift_icon")

        // Both fields must be non-empty, and optString returns an empty string for a missing key.
        // A payload with a name but no icon therefore falls through to the gift_id lookup.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(iconUrl)) {
            tvTxt.text = getView().resources.getString(R_2.string.xlvs_hy_Ive_sent_you) + " " + name
            WfGlide.load(ivGift, url = iconUrl)
            // The count follows the reading direction: count 3 gives "x 3 " in LTR and " 3 x" in
            // RTL. A missing count reads as 0, giving "x 0 ".
            tvCount.text = if (RtlUtils.isRtl()) (" " + count + " x") else ("x " + count + " ")
        } else {
            // The fallback takes the name and thumb_url from the lookup result but still uses
            // count from the payload.
            val presentInfo = checkSupport(id)
            if (presentInfo != null) {
                tvTxt.text = getView().resources.getString(R_2.string.xlvs_hy_Ive_sent_you) + " " + presentInfo.name
                WfGlide.load(ivGift, url = presentInfo.thumb_url)
                tvCount.text = if (RtlUtils.isRtl()) (" " + count + " x") else ("x " + count + " ")
            }
        }
    }

    private fun renderBackground() {
        if (mLayout == ChatDetailViewType.TYPE_GIFT.layoutRes) {
            if (RtlUtils.isRtl()) {
                llContent?.setBackgroundResource(R_2.drawable.xlvs_hy_bg_chat_txt_rtl)
            }
        } else if (mLayout == ChatDetailViewType.TYPE_GIFT_SELF.layoutRes) {
            if (RtlUtils.isRtl()) {
                llContent?.setBackgroundResource(R_2.drawable.xlvs_hy_bg_chat_selt_txt_rtl)
            }
        }
    }
}
