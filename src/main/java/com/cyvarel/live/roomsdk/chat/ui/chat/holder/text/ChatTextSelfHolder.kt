/*
 * Binds the user's own text messages and adds send-status handling after the shared text
 * rendering. For legacy Chat data it also wires the resend button so a retry updates that status
 * display.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder.text

import android.view.ViewGroup

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.roomsdk.chat.databinding.XlvsHyViewItemChatSelfTxtBinding
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.util.log.HyLog

open class ChatTextSelfHolder(parent: ViewGroup, layout: Int) :
    BaseChatTextViewHolder<XlvsHyViewItemChatSelfTxtBinding>(parent, layout) {

    override val binding by lazyFast { XlvsHyViewItemChatSelfTxtBinding.bind(itemView) }

    override fun bind(item: Chat?, position: Int) {
        bindOld(item)
        renderProgressOld(item)
    }

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        renderTextNew(item)
        renderProgressNew(item)
    }

    private fun renderProgressOld(item: Chat?) {
        HyLog.d("ChatViewHolder", "renderProgressOld")
        // A null item or status is passed as 0. item must still be non-null because the resend
        // action dereferences it with !!.
        setChatStatusOld(item?.status ?: 0)

        addClickEvent(binding.resend, object : ResendClickAction(item!!, binding.resend.context) {
            // The resend action reports each new status here so the indicators follow the retry.
            override fun setResenChatStatus(status: Int) {
                setChatStatusOld(status)
            }
        })
    }
}
