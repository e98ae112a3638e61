/*
 * Shows an image-and-text card message. Both bind paths parse the message content into JSON, fill
 * the icon, body text and bottom text, and store jump_url. The card's click listener, set once in
 * init, reads that stored URL when the card is tapped. bindNew handles a ChatDetailItem after the
 * base binding. bind handles a Chat and also sets the avatar and, when a session exists, its click
 * action.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getOldContentStr
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.view.setAvatar
import org.json.JSONObject

/**
 * 图文
 */
class ChatImageText1Holder(parent: ViewGroup, layout: Int) : BaseChatViewHolder(parent, layout) {

    private val avatarView = view.findViewById<AvatarView>(R_2.id.anim_avatar)
    private val wivImage = view.findViewById<WebImageView>(R_2.id.wiv_image)
    private val tvText = view.findViewById<TextView>(R_2.id.tv_text)
    private val tvBtn = view.findViewById<TextView>(R_2.id.tv_btn)
    private val cardView = view.findViewById<CardView>(R_2.id.card_view)
    /**
     * Shared between binding and the click listener: each bind with JSON content overwrites it,
     * and the listener opens whatever value is current at tap time.
     */
    private var jumpUrl: String? = null

    init {
        // Registered once per holder rather than on every bind, so it depends on bindNew or bind
        // having refreshed jumpUrl.
        cardView.setOnClickListener {
            SchemeUtilsProxy.getInstance().openActivityByUrl(itemView.context, jumpUrl)
        }
    }


    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)

        val chatContent = getChatContent(item.getOldContentStr())
        // If the parsed content is not a JSONObject, no view is touched, so the views keep what a
        // previous bind set.
        if (chatContent is JSONObject) {
            val icon = chatContent.optString("icon")
            val text = chatContent.optString("text")
            val bottomText = chatContent.optString("bottom_text")
            jumpUrl = chatContent.optString("jump_url")

            tvText.text = text
            wivImage.setImageURI(icon)
            tvBtn.text = bottomText
        }
    }

    override fun bind(item: Chat?, position: Int) {
        avatarView.setAvatar(item)
        // The item is force-unwrapped, so a null Chat throws here, after setAvatar has already
        // been called with it.
        val chatContent = getChatContent(item!!.content)
        if (chatContent is JSONObject) {
            val icon = chatContent.optString("icon")
            val text = chatContent.optString("text")
            val bottomText = chatContent.optString("bottom_text")
            jumpUrl = chatContent.optString("jump_url")
            tvText.text = text
            wivImage.setImageURI(icon)
            tvBtn.text = bottomText
        }
        // The avatar click action needs the session type, so it is attached only when a session is
        // set.
        if (session != null) {
            addClickEvent(
                avatarView,
                MemberAction(session!!.session_type, item.from, 0L, item.name)
            )
        }
    }
}
