/*
 * Shows an image message with a caption. Both bind paths parse the content into JSON and load the
 * first URL of imgs.origin, with a placeholder if loading fails. They then scale the image view's
 * width to the w:h ratio at its current height and set the caption from text. bindNew serves a
 * ChatDetailItem after the base binding. bind serves a Chat and also sets the avatar and its click
 * action.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getOldContentStr
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.view.setAvatar
import org.json.JSONObject

class ChatImageTextHolder(parent: ViewGroup, layout: Int) : BaseChatViewHolder(parent, layout) {

    val avatar_view = view.findViewById<AvatarView>(R_2.id.anim_avatar)
    val wiv_image = view.findViewById<WebImageView>(R_2.id.wiv_image)
    val tv_text = view.findViewById<TextView>(R_2.id.tv_text)

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        val chatContent = getChatContent(item.getOldContentStr())
        if (chatContent is JSONObject) {
            val w = chatContent.optInt("w")
            val h = chatContent.optInt("h")
            val imgs = chatContent.optJSONObject("imgs")
            val originArr = imgs?.optJSONArray("origin")
            // Only the first origin URL is shown. A missing imgs object or an empty array leaves
            // the image view and its width as they were.
            if (originArr != null && originArr.length() > 0) {
                wiv_image.builder
                    .setErrorPlaceHolder(R_2.drawable.xlvs_hy_chat_image_load_failed)
                    .setImageUrl(originArr.getString(0))
                    .build()
                val params = wiv_image.layoutParams as LinearLayout.LayoutParams
                // Keeps the source aspect ratio at the view's current height: w=300, h=200 and
                // height=150 give 300/200f = 1.5, times 150 = 225 px wide. The h != 0 check skips
                // a missing or zero height, since optInt yields 0. The cast requires the parent to
                // be a LinearLayout.
                if (h != 0) params.width = (w / h.toFloat() * params.height).toInt()
            }
            tv_text.text = chatContent.optString("text")
        }

    }

    override fun bind(item: Chat?, position: Int) {
        avatar_view.setAvatar(item)

        val chatContent = getChatContent(item!!.content)
        if (chatContent is JSONObject) {
            val w = chatContent.optInt("w")
            val h = chatContent.optInt("h")
            val imgs = chatContent.optJSONObject("imgs")
            val originArr = imgs?.optJSONArray("origin")
            if (originArr != null && originArr.length() > 0) {
                wiv_image.builder
                    .setErrorPlaceHolder(R_2.drawable.xlvs_hy_chat_image_load_failed)
                    .setImageUrl(originArr.getString(0))
                    .build()
                val params = wiv_image.layoutParams as LinearLayout.LayoutParams
                // Same ratio rule as in bindNew. It only resizes when the layout height is a
                // concrete pixel value.
                if (h != 0) params.width = (w / h.toFloat() * params.height).toInt()
            }
            tv_text.text = chatContent.optString("text")
        }
        if (session != null) {
            addClickEvent(
                avatar_view,
                MemberAction(session!!.session_type, item.from, 0L, item.name)
            )
        }
    }
}
