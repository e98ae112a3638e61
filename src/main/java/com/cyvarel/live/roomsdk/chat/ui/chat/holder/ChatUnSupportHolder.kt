/*
 * Shows a fixed localized placeholder for message types the chat cannot display, through either
 * binding path.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.XlvsHyViewItemChatUnsupportBinding
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.view.setAvatar

/**
 * 自定义数据，暂不支持的消息布局
 */
class ChatUnSupportHolder constructor(
    parent: ViewGroup, @LayoutRes layoutRes: Int
) : BaseChatViewHolder(parent, layoutRes) {

    /**
     * The binding is created on first use from the holder's existing itemView rather than inflated
     * anew.
     */
    val binding: XlvsHyViewItemChatUnsupportBinding by lazyFast {
        XlvsHyViewItemChatUnsupportBinding.bind(itemView)
    }


    override fun onBind(item: ChatDetailItem, position: Int) {
        super.onBind(item, position)
        // The new-model path sets only the placeholder text and leaves everything else to
        // super.onBind.
        binding.tvTxt.text = R_2.string.xlvs_hy_unsupport_message.getToLocalString()
    }

    override fun bind(item: Chat?, position: Int) {
        // The legacy path sets the avatar itself from the Chat before applying the same
        // placeholder string.
        binding.animAvatar.setAvatar(item)
        binding.tvTxt.text = R_2.string.xlvs_hy_unsupport_message.getToLocalString()
    }
}
