/*
 * Supplies a WfChatListSessionBinding by binding the holder's itemView again on each invocation.
 */
package com.cyvarel.live.im.biz.conversation.ui

import com.cyvarel.live.roomsdk.chat.databinding.WfChatListSessionBinding

internal class SessionHolderBindingLambda(
    private val holder: ConvAdapter.SessionHolder
) : Function0<WfChatListSessionBinding> {
    override fun invoke(): WfChatListSessionBinding = WfChatListSessionBinding.bind(holder.itemView)
}
