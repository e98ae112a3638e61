/*
 * Image message content that overrides only its description, returning a localized string resource
 * looked up through getToLocalString rather than text built from the message.
 */
package com.cyvarel.live.im.infra.message

import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.roomsdk.chat.R_2
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.message.ChatMessageContentImage

class ChatMessageContentCustomImage(msg: ChatBaseMessage) : ChatMessageContentImage(msg) {
    override fun getDescription(): CharSequence {
        return getToLocalString(R_2.string.xlvs_hy_session_image)
    }
}
