/*
 * Renders a received text bubble from the "content" field of a JSON payload. It shows the sender
 * avatar, uses a right-to-left background, adds an avatar click when a session exists and puts a
 * long-click action on the text. Only the Chat-based bind is overridden here.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.view.setAvatar
import org.json.JSONObject

class ChatTipTextHolder(parent: ViewGroup, @LayoutRes layout: Int) : BaseChatViewHolder(parent, layout) {

    val tv_txt = view.findViewById<TextView>(R_2.id.tv_txt)

    val avatar_view = view.findViewById<AvatarView>(R_2.id.anim_avatar)

    override fun bind(item: Chat?, position: Int) {
        // Null or malformed content, or a missing avatar view, throws and is swallowed. The row is
        // then cleared.
        try {
            val jsonObject = JSONObject(item?.content)

            val content = jsonObject.optString("content")


            tv_txt.text = content

            avatar_view!!.setAvatar(item)
            // Visibility is restored here because the failure path leaves the avatar INVISIBLE on
            // this recycled view.
            avatar_view.visibility = View.VISIBLE

            if(RtlUtils.isRtl()){
                tv_txt.setBackgroundResource(R_2.drawable.xlvs_hy_bg_chat_txt_rtl)
            }

            if (session != null)
                addClickEvent(avatar_view, MemberAction(session!!.session_type, item?.from, 0L, item?.name))
            addLongClickEvent(tv_txt, ContentLongClickAction(item!!, tv_txt.context))
        }catch (e:Exception){
            // malformed content clears the row
            tv_txt.text = ""
            // Removing the touch listener leaves the emptied text without gesture handling.
            tv_txt.setOnTouchListener(null)
            avatar_view?.visibility = View.INVISIBLE
        }
    }

}
