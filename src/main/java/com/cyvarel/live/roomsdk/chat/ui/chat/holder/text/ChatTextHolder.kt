/*
 * Binds the other side's text messages. ChatDetailItem data goes through the base bindNew and then
 * renderTextNew, while legacy Chat data goes straight to bindOld without a base bind.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder.text

import android.view.ViewGroup

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.roomsdk.chat.databinding.XlvsHyViewItemChatTxtBinding
import com.cyvarel.live.roomsdk.chat.push.data.Chat

class ChatTextHolder(parent: ViewGroup, layout: Int) :
    BaseChatTextViewHolder<XlvsHyViewItemChatTxtBinding>(parent, layout) {

    /**
     * Bound from itemView on first access.
     */
    override val binding by lazyFast { XlvsHyViewItemChatTxtBinding.bind(itemView) }

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        renderTextNew(item)
    }

    override fun bind(item: Chat?, position: Int) {
        bindOld(item)
    }
}
