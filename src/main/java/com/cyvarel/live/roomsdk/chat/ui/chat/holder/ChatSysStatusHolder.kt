/*
 * Shows one status line whose text is picked from a JSON payload according to how the current
 * account relates to the message. Both bind paths clear the text, parse the payload with
 * getChatContent and go on only when that yields a JSONObject. bindNew takes the sender, recipient
 * and biz type from the ChatDetailItem helpers, while bind takes them from the Chat fields. Type
 * 6668 selects a host or guest text, and other types select a sender or recipient title. The view
 * is hidden whenever the chosen text ends up empty.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getFromUserIdLong
import com.cyvarel.live.im.biz.detail.data.getOldContentStr
import com.cyvarel.live.im.biz.detail.data.getToUserIdLong
import com.cyvarel.live.im.infra.message.getOldBizContent
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import org.json.JSONObject

class ChatSysStatusHolder(parent: ViewGroup, @LayoutRes layout: Int) : BaseChatViewHolder(parent, layout) {

    private val content = view.findViewById<TextView>(R_2.id.content)

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        val fromUserIdLong = getFromUserIdLong(item)

        // The text is cleared first and only set when getChatContent yields a JSONObject. Otherwise
        // the row shows no text.
        content.text = ""
        val jsonObject = getChatContent(getOldContentStr(item))
        if (jsonObject is JSONObject) {
            val bizContent = item.message?.getOldBizContent()
            // The 6668 check runs before the sender and recipient checks, so it wins even when the
            // current user sent the message.
            if (item.message != null && bizContent?.bizType == 6668) {
                var text = (if (AccountManager.getInstance().isSelf(fromUserIdLong)) {
                    jsonObject.optString("host_content_text")
                } else {
                    jsonObject.optString("guest_content_text")
                })
                // A missing or empty role text falls back to "content_text". With
                // host_content_text empty and content_text "Hi", a self-sent message shows "Hi".
                if (text.isEmpty()) {
                    text = jsonObject.optString("content_text")
                }
                content.text = text
            } else if (fromUserIdLong == AccountManager.getInstance().currentUserId) {
                val fromTitle = jsonObject.optString("from_title")
                content.text = fromTitle
            } else if (getToUserIdLong(item) == AccountManager.getInstance().currentUserId) {
                val toTitle = jsonObject.optString("to_title")
                content.text = toTitle
            }
        }

        // Visibility is reset on both branches so recycled rows follow the current text.
        if (content.text != null && content.text.isEmpty()) {
            content.visibility = View.GONE
        } else {
            content.visibility = View.VISIBLE
        }
    }

    override fun bind(item: Chat?, position: Int) {
        val fromUserId = item?.from ?: 0L
        content.text = ""
        val jsonObject = getChatContent(item!!.content)
        if (jsonObject is JSONObject) {
            // Here the type comes from Chat.type rather than from the biz content.
            if (item.type == 6668) {
                var text = (if (AccountManager.getInstance().isSelf(fromUserId)) {
                    jsonObject.optString("host_content_text")
                } else {
                    jsonObject.optString("guest_content_text")
                })
                if (text.isEmpty()) {
                    text = jsonObject.optString("content_text")
                }
                content.text = text
            } else if (item.from == AccountManager.getInstance().currentUserId) {
                val fromTitle = jsonObject.optString("from_title")
                content.text = fromTitle
            } else if (item.to == AccountManager.getInstance().currentUserId) {
                val toTitle = jsonObject.optString("to_title")
                content.text = toTitle
            }
        }

        if (content.text != null && content.text.isEmpty()) {
            content.visibility = View.GONE
        } else {
            content.visibility = View.VISIBLE
        }
    }

}
