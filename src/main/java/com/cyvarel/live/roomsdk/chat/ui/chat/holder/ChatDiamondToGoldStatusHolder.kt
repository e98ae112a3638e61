/*
 * Shows a diamond-to-gold status message as one line of text, chosen by whether the current
 * account matches the payload's agent_mid. Both bind paths turn their input into a JSONObject and
 * hand it to render. If no JSONObject comes out, the text view is left as it was.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.ViewGroup
import android.widget.TextView

import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getOldContentJSONObject
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.util.log.HyLog

import org.json.JSONObject

class ChatDiamondToGoldStatusHolder(parent: ViewGroup, val layout: Int) : BaseChatViewHolder(parent, layout) {

    private val content = view.findViewById<TextView>(R_2.id.content)

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        val json = item.getOldContentJSONObject()
        json?.run { render(this) }
    }

    override fun bind(data: Chat?, position: Int) {
        val json = getChatContent(data!!.content)
        if(json is JSONObject){
            render(json)
        }
    }

    private fun render(json: JSONObject) {
        HyLog.d("ChatViewHolder", "render: $json")
        try {
            val agentMid = json.optLong("agent_mid")
            // A missing agent_mid reads as 0 through optLong. The match picks host_content_text,
            // anything else picks guest_content_text, and optString gives an empty string when the
            // key is absent.
            if (AccountManager.getInstance().isSelf(agentMid)) {
                content.text = json.optString("host_content_text")
            } else {
                content.text = json.optString("guest_content_text")
            }
        } catch (e: Exception) {
            // Any exception during the lookup clears the text instead of keeping what the view
            // showed before.
            content.text = ""
        }
    }
}
