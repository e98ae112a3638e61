/*
 * Renders a housekeeper service message from a JSON object with a title, content and an optional
 * button. Both bind paths feed the same render method, which hides empty text fields. It shows a
 * copy row only for a complete copy button.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.base.infra.util.ui.copyTxt
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getOldContentJSONObject
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import org.json.JSONObject

class ChatHousekeeperServiceHolder(
    parent: ViewGroup,
    layout: Int
) : BaseChatViewHolder(parent, layout) {

    private val tvTitle: TextView = getView().findViewById(R_2.id.tv_housekeeper_title)
    private val tvContent: TextView = getView().findViewById(R_2.id.tv_housekeeper_content)
    private val llCopy: LinearLayout = getView().findViewById(R_2.id.ll_housekeeper_copy)
    private val tvCopy: TextView = getView().findViewById(R_2.id.tv_housekeeper_copy)

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        // Without parsed JSON the method returns, leaving the views as a previous binding set
        // them.
        val contentJson = item.getOldContentJSONObject() ?: return
        render(contentJson)
    }

    override fun bind(item: Chat?, position: Int) {
        // Content that does not parse to a JSONObject renders nothing.
        val data = getChatContent(item?.content)
        if (data is JSONObject) {
            render(data)
        }
    }

    private fun render(data: JSONObject) {
        // optString yields "" for a missing key, so bindText hides that view.
        bindText(tvTitle, data.optString("title"))
        bindText(tvContent, data.optString("content"))

        val button = data.optJSONObject("button")
        val action = button?.optString("action")
        val copyText = button?.optString("copy_text")
        val buttonText = button?.optString("text")

        // Example: {"action":"copy","copy_text":"ABC","text":"Copy"} shows a row labelled Copy
        // that copies ABC; missing any of the three hides the row.
        if (action == ACTION_COPY && !copyText.isNullOrEmpty() && !buttonText.isNullOrEmpty()) {
            llCopy.letVisible()
            tvCopy.text = buttonText
            llCopy.setOnClickListener { copyText.copyTxt() }
        } else {
            llCopy.letGone()
            // Clearing the listener stops a recycled row from copying text from an earlier
            // message.
            llCopy.setOnClickListener(null)
        }
    }

    private fun bindText(textView: TextView, text: String?) {
        if (text.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = text
        }
    }

    companion object {
        private const val ACTION_COPY = "copy"
    }
}
