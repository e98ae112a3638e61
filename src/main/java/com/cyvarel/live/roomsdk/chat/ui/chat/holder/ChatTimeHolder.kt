/*
 * Formats a message timestamp into a time label for either bind path.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.cyvarel.live.base.infra.util.time.TimeUtils
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat

class ChatTimeHolder(parent: ViewGroup, @LayoutRes layout: Int) : BaseChatViewHolder(parent, layout) {

    private val content = view.findViewById<TextView>(R_2.id.content)

    override fun bindNew(item: ChatDetailItem, position: Int) {
        // item.data is read as milliseconds; a null or non-numeric value falls back to 0.
        val millis = item.data?.toString()?.toLongOrNull() ?: 0L
        content.text = TimeUtils.getTimeFormat(millis)
    }

    override fun bind(item: Chat?, position: Int) {
        // Chat.time is in seconds and is scaled to milliseconds, so 90 becomes 90000; a null item
        // gives 0.
        content.text = TimeUtils.getTimeFormat((item?.time ?: 0L) * 1000L)
    }
}
