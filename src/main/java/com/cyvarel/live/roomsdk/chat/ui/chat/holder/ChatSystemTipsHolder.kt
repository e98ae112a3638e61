/*
 * Shows a system tip text taken from the message of a ChatDetailItem and logs it; the Chat-based
 * bind only logs and leaves the view unchanged.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.infra.message.getSystemTipsStr
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.util.log.HyLog

class ChatSystemTipsHolder(parent: ViewGroup, @LayoutRes layout: Int) : BaseChatViewHolder(parent, layout) {

    private val content = view.findViewById<TextView>(R_2.id.content)

    override fun bindNew(item: ChatDetailItem, position: Int) {
        val systemTipsStr = item.message?.getSystemTipsStr()
        HyLog.d("ChatSystemTipsHolder", "bindNew systemTipsStr[$systemTipsStr]")
        // A null message yields null, which the TextView shows as empty text.
        content.text = systemTipsStr
    }

    override fun bind(item: Chat?, position: Int) {
        HyLog.d("ChatSystemTipsHolder", "bindOld")
    }

}
