/*
 * Binds a chat row that shows a medal badge, an image, a message and a title taken from a JSON
 * chat payload, and opens the payload's link when the content area is tapped. bindNew reads the
 * payload from a ChatDetailItem through getOldContentStr, and bind reads it from a Chat and also
 * sets the avatar and its member click action. Both paths hand the string to getChatContent and
 * fill the views only when it returns a JSONObject, so any other result leaves the views as they
 * were.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.UserMedalView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getOldContentStr
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.bean.room.LiveMedalJson
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.view.setAvatar
import com.cyvarel.live.util.json.JsonUtil
import org.json.JSONObject

class ChatLevelHolder(parent: ViewGroup, layout: Int) : BaseChatViewHolder(parent, layout) {

    /**
     * Views are looked up once when the holder is built and are reused on every bind.
     */
    val avatar_view: AvatarView = getView().findViewById(R_2.id.anim_avatar)
    val image: WebImageView = getView().findViewById(R_2.id.image)
    val iv_level: UserMedalView = getView().findViewById(R_2.id.user_charm_level)
    val tv_enter: TextView = getView().findViewById(R_2.id.tv_enter)
    val tv_msg: TextView = getView().findViewById(R_2.id.tv_msg)
    val iv_arrow: View = getView().findViewById(R_2.id.iv_arrow)
    val ll_content: View = getView().findViewById(R_2.id.ll_content)


    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        // In right-to-left layouts the arrow is mirrored around its vertical axis so it points the
        // other way.
        if(RtlUtils.isRtl()){
            iv_arrow.rotationY = 180f
        }
        val content = item.getOldContentStr()
        // Only a JSONObject result is handled; any other result from getChatContent skips the
        // filling below.
        when (val obj = getChatContent(content)) {
            is JSONObject -> {
                // The "icon" object is turned back into a string and parsed into a LiveMedalJson,
                // whose icon, id and level_id_colour feed the medal view.
                val medal = JsonUtil.parseObject(obj.optJSONObject("icon")?.toString(), LiveMedalJson::class.java)
                iv_level.visibility = View.VISIBLE
                iv_level.setIcon(medal.icon)
                iv_level.setLevel("${medal.id}", medal.level_id_colour)

                val image1 = JsonUtil.parseObject(obj.optJSONObject("img").toString(), ImageJson::class.java)
                image.setImageURI(image1.url)

                val msg = obj.optString("msg")
                tv_msg.text = msg

                val title = obj.optString("title")
                tv_enter.text = title

                // The link is read from the captured payload when the tap happens, so each click
                // uses the payload of the latest bind.
                ll_content.setOnClickListener {
                    val link = obj.optString("link")
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(view.context, link)
                }
            }
        }

    }

    /**
     * Unlike bindNew, this path does not call super and sets the avatar itself.
     */
    override fun bind(item: Chat?, position: Int) {
        avatar_view.setAvatar(item)
        if(RtlUtils.isRtl()){
            iv_arrow.rotationY = 180f
        }
        // The avatar click action is added only when a session is present; the user id and name
        // come from the chat and may be null.
        session?.also { session ->
            addClickEvent(avatar_view, MemberAction(session.session_type, item?.from, 0L, item?.name))
        }

        // The chat is asserted non-null here, so a null item throws.
        when (val obj = getChatContent(item!!.content)) {
            is JSONObject -> {
                val medal = JsonUtil.parseObject(obj.optJSONObject("icon")?.toString(), LiveMedalJson::class.java)
                iv_level.visibility = View.VISIBLE
                iv_level.setIcon(medal.icon)
                iv_level.setLevel("${medal.id}", medal.level_id_colour)

                val image1 = JsonUtil.parseObject(obj.optJSONObject("img").toString(), ImageJson::class.java)
                image.setImageURI(image1.url)

                val msg = obj.optString("msg")
                tv_msg.text = msg

                val title = obj.optString("title")
                tv_enter.text = title

                ll_content.setOnClickListener {
                    val link = obj.optString("link")
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(view.context, link)
                }
            }
        }

    }
}
