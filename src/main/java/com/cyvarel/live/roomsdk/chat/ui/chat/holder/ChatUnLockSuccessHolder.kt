/*
 * Shows a chat-unlock message whose wording depends on the sender. Both binding paths reduce the
 * message to a JSONObject and pass it to render, which compares from_mid with the current account
 * to pick the host or the guest text.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getOldContentJSONObject
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

/**
 * 聊天解锁成功的消息，按是否本人显示不同文案
 */
class ChatUnLockSuccessHolder(parent: ViewGroup, @LayoutRes val layout: Int) : BaseChatViewHolder(parent, layout) {

    private val content: TextView = getView().findViewById(R_2.id.content)

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        // render runs only when the stored content yields a JSONObject; otherwise the TextView is
        // left as it was.
        item.getOldContentJSONObject()?.let {
            render(it)
        }
    }

    private fun render(json: JSONObject) {
        HyLog.d("ChatViewHolder", "render: $json")
        try {
            // optLong returns 0 when from_mid is absent, so the self check then runs against 0
            // instead of throwing.
            val isSelf = AccountManager.getInstance().isSelf(json.optLong("from_mid"))
            if (isSelf) {
                // optString returns an empty string for a missing key, so the row may show no text
                // at all.
                content.text = json.optString("host_content_text")
            } else {
                content.text = json.optString("guest_content_text")
            }
        } catch (e: Exception) {
            // Any exception from the account lookup or the JSON reads clears the text instead of
            // propagating.
            content.text = ""
        }
    }

    override fun bind(item: Chat?, position: Int) {
        // Only content that getChatContent turns into a JSONObject is rendered; any other result
        // is ignored.
        val contentJson = getChatContent(item!!.content)
        if (contentJson is JSONObject) {
            render(contentJson)
        }
    }
}
