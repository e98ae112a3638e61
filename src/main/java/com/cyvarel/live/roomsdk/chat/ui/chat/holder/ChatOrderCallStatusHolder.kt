/*
 * Renders an order call-status chat line as a bubble holding text and an optional left icon. The
 * bubble background is chosen from two things: whether this holder was created with the self
 * layout, and whether the UI is right-to-left. bind, which takes a Chat, also sets the avatar and,
 * when a session exists, attaches a member click action to it. bindNew only renders. render
 * accepts null and then shows empty text with no icon.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.AvatarView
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
 * layout is kept as a property because render compares it with the self variant's layout resource
 * to pick the bubble background.
 */
class ChatOrderCallStatusHolder(parent: ViewGroup, private val layout: Int) :
    BaseChatViewHolder(parent, layout) {

    private val avatarView: AvatarView = getView().findViewById(R_2.id.anim_avatar)
    private val contentView: View = getView().findViewById(R_2.id.ll_content)
    private val iconView: ImageView = getView().findViewById(R_2.id.wiv_image)
    private val textView: TextView = getView().findViewById(R_2.id.tv_text)


    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        render(item.getOldContentJSONObject())
    }

    override fun bind(item: Chat?, position: Int) {
        avatarView.setAvatar(item)
        val session = getSession()
        // Without a session, no click action is attached to the avatar.
        if (session != null) {
            addClickEvent(
                avatarView,
                MemberAction(
                    session.session_type,
                    item?.from,
                    0L,
                    item?.name
                )
            )
        }
        val contentJson = getChatContent(item?.content)
        // Content that is not a JSONObject is passed as null, which clears the text and hides the
        // icon.
        render(
            json = if (contentJson is JSONObject) contentJson else null,
        )
    }

    private fun render(json: JSONObject?) {
        contentView.setBackgroundResource(
            if (layout == ChatDetailViewType.TYPE_ORDER_CALL_STATUS_SELF.layoutRes) {
                if (RtlUtils.isRtl()) {
                    R_2.drawable.xlvs_hy_bg_chat_selt_txt_rtl
                } else {
                    R_2.drawable.xlvs_hy_bg_chat_selt_txt
                }
            } else {
                if (RtlUtils.isRtl()) {
                    R_2.drawable.xlvs_hy_bg_chat_txt_rtl
                } else {
                    R_2.drawable.xlvs_hy_bg_chat_txt
                }
            }
        )
        // opt plus `as? String` means a non-string "msg" value shows as "" instead of being
        // converted. For example, {"msg": 5} displays empty text.
        textView.text = json?.opt("msg") as? String ?: ""
        // A blank "left_icon" is treated the same as a missing one.
        val iconUrl = (json?.opt("left_icon") as? String)?.takeIf { it.isNotBlank() }

        val context = iconView.context
        val imageView = iconView
        // The earlier request and drawable are cleared before deciding on visibility, so a reused
        // row never shows the previous message's icon.
        WfGlide.clear(context, imageView)
        imageView.setImageDrawable(null)

        iconView.visibility = if (iconUrl == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        iconUrl?.let {
            WfGlide.load(
                imageView,
                url = it
            )
        }
    }
}
