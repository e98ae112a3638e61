/*
 * Renders a system card with an image, title, message and a direction arrow, and makes the whole
 * row clickable. Both bind paths mirror the arrow in right-to-left layouts, turn the content
 * string into a JSONObject and pass it to render. bind also sets the sender avatar and, when a
 * session exists, an avatar click. render fills the views and installs the row click, which either
 * opens the lock sheet or follows the payload's link.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.toJSONObject
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getOldContentStr
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.external.LiveOpenLockSheetProxy
import com.cyvarel.live.roomsdk.chat.ui.chat.view.setAvatar
import com.cyvarel.live.util.json.JsonUtil
import com.cyvarel.live.util.json.obtainJSONObject
import org.json.JSONObject

class ChatSystemHolder(parent: ViewGroup, @LayoutRes layout: Int) : BaseChatViewHolder(parent, layout) {

    private val avatarView = view.findViewById<AvatarView>(R_2.id.anim_avatar)

    private val wivImage = view.findViewById<WebImageView>(R_2.id.wiv_image)

    private val tvTitle = view.findViewById<TextView>(R_2.id.tv_title)

    private val tvMsg = view.findViewById<TextView>(R_2.id.tv_msg)

    private val ivArrow = view.findViewById<RtlImageView>(R_2.id.iv_arrow)

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        if(RtlUtils.isRtl()){
            // A rotationY of 180 flips the arrow horizontally so it points the other way.
            ivArrow.rotationY = 180f
        }
        render(getOldContentStr(item).toJSONObject())
    }


    override fun bind(item: Chat?, position: Int) {
        if(RtlUtils.isRtl()){
            ivArrow.rotationY = 180f
        }
        avatarView.setAvatar(item)

        session?.run {
            addClickEvent(avatarView, MemberAction(session_type, item?.from, 0L, item?.name))
        }
        item?.content?.let { it.toJSONObject() }?.run {
            render(this)
        }
    }

    private fun render(json: JSONObject) {
        // The img object is serialized and parsed again into ImageJson to get its url.
        val imgString = json.obtainJSONObject("img").toString()
        val imageJson = JsonUtil.parseObject(imgString, ImageJson::class.java)
        wivImage.setImageURI(imageJson.url)
        tvTitle.text = json.optString("title")
        tvMsg.text = json.optString("msg")

        val type = json.optInt("type")
        // Each render replaces the row's listener, which captures this json and its type, so a
        // click acts on the most recently rendered payload.
        view.setOnClickListener {
            // 开锁页面
            if (type == 1) {
                LiveOpenLockSheetProxy.showOption(view.context, 2)
                return@setOnClickListener
            }
            val link = json.optString("link")
            // Any type other than 1 opens the payload's link as a scheme URL with "chat" as the
            // source.
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(view.context, link, "chat")
        }
    }
}
