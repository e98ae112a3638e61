/*
 * Video message content whose description is its type value in square brackets, so a type string t
 * gives "[t]".
 */
package com.cyvarel.live.im.infra.message

import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.message.ChatMessageContentVideo

class ChatMessageContentCustomVideo(msg: ChatBaseMessage) : ChatMessageContentVideo(msg) {
    override fun getDescription(): CharSequence {
        return "[${getType()}]"
    }
}
