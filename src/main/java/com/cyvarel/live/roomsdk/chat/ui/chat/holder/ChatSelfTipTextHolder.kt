/*
 * Renders a sent text bubble with an optional tip line, taken from a JSON payload that holds
 * "content" and "tips". Both bind paths show the tip only when it is non-empty, swap the bubble
 * background in right-to-left layouts and attach a long-click action to the text. bind also sets
 * the avatar and an avatar click. bindNew reads the payload through getOldContentStr and falls
 * back to an empty object, while bind parses Chat.content inside a single try.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getOldContentStr
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.view.setAvatar
import org.json.JSONObject

open class ChatSelfTipTextHolder(parent: ViewGroup, @LayoutRes layout: Int) : BaseChatViewHolder(parent, layout) {

    val tv_txt = view.findViewById<TextView>(R_2.id.tv_txt)

    val avatar_view = view.findViewById<AvatarView>(R_2.id.anim_avatar)

    val tv_tip = view.findViewById<TextView>(R_2.id.tv_tip)

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)

        val oldContentStr = getOldContentStr(item)

        // An unparsable string becomes an empty object, so both optString reads below return ""
        // and the row shows no text and no tip.
        val jsonObject = try {
            JSONObject(oldContentStr)
        } catch (e: Exception) {
            JSONObject()
        }

        val content = jsonObject.optString("content")

        val tips = jsonObject.optString("tips")

        // Visibility is set on both branches so a recycled row never keeps an earlier tip.
        if (tips.isNotEmpty()) {
            tv_tip.visibility = View.VISIBLE
            tv_tip.text = tips
        }else{
            tv_tip.visibility = View.GONE
        }

        tv_txt.text = content

        // Only right-to-left layouts replace the background; otherwise the layout's own drawable
        // stays.
        if(RtlUtils.isRtl()){
            tv_txt.setBackgroundResource(R_2.drawable.xlvs_hy_bg_chat_selt_txt_rtl)
        }
        tv_txt?.let {
            addLongClickEvent(it, ContentLongClickActionNew(it.context, item, it))
        }
    }

    override fun bind(item: Chat?, position: Int) {
        try {
            val jsonObject = JSONObject(item?.content)

            val content = jsonObject.optString("content")

            val tips = jsonObject.optString("tips")

            if (tips.isNotEmpty()) {
                tv_tip.visibility = View.VISIBLE
                tv_tip.text = tips
            }else{
                tv_tip.visibility = View.GONE
            }

            tv_txt.text = content

            avatar_view!!.setAvatar(item)
            if(RtlUtils.isRtl()){
                tv_txt.setBackgroundResource(R_2.drawable.xlvs_hy_bg_chat_selt_txt_rtl)
            }

            if (session != null)
                addClickEvent(avatar_view, MemberAction(session!!.session_type, item?.from, 0L, item?.name))
            addLongClickEvent(tv_txt, ContentLongClickAction(item!!, tv_txt.context))
        }catch (e:Exception){
            // malformed content leaves the row as it is
        }
    }

}
