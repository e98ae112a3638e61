/*
 * Copies a chat message's text to the system clipboard and shows a success toast. One method
 * handles a Chat and one a ChatDetailItem. If the clipboard service cannot be cast to
 * ClipboardManager, both methods do nothing. The clip label is built from the sender name and the
 * message time joined by "_".
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.im.biz.conversation.cache.ChatMemberCache
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.BaseChatViewHolder
import com.xxx.voice.social.common.im.chat.message.getTextContent

object ChatMenuClicker {

    @Deprecated(message = "")
    fun copy(context: Context, chat: Chat) {

        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.also {
            // Type 1 content goes through BaseChatViewHolder.getTxtTypeContent first; content of
            // any other type is copied as is.
            val copyText = if (chat.type == 1) {
                BaseChatViewHolder.getTxtTypeContent(chat.content)
            } else {
                chat.content
            }
            // A name "a" and a time of 42 give the label "a_42".
            val clipData = ClipData.newPlainText(chat.name + "_" + chat.time, copyText)

            it.setPrimaryClip(clipData)
            ToastUtil.showShort(R_2.string.xlvs_hy_copy_success.getToLocalString())
        }
    }

    fun copy2(context: Context, chat: ChatDetailItem) {

        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.also {
            // Null when the message is missing or has no text content.
            val copyText = chat.message?.getTextContent()?.getText()?.toString()

            // A missing or non-numeric userFrom falls back to uid 0, which is still looked up.
            val uid = chat.message?.userFrom?.toLongOrNull() ?: 0L

            // The clip is set only inside this callback, so the copy happens only when the cache
            // invokes it. A null member or time puts "null" into the label.
            ChatMemberCache.getMemberInfo(uid) { memberJson: MemberJson? ->

                val clipData = ClipData.newPlainText(memberJson?.name + "_" + chat.message?.createTimeMillis.toString(), copyText)

                it.setPrimaryClip(clipData)
                ToastUtil.showShort(R_2.string.xlvs_hy_copy_success.getToLocalString())
            }
        }
    }
}
