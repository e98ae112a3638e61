/*
 * Invite-notice content. Its text is read through the protocol parser and returned only when the
 * JSON's content_type equals "invite_notice"; otherwise the result is "". Its description is
 * always empty.
 */
package com.xxx.voice.social.common.im.chat.message

import com.xxx.voice.social.common.im.chat.internal.ImChatProtocolParser

/**
 * @see ChatBaseMessage.getInviteNoticeContent()
 */
class ChatMessageContentInviteNotice(raw: ChatBaseMessage?) : ChatMessageContent(raw) {

    override fun getType(): String {
        return ChatMessageContentType.INVITE_NOTICE
    }

    fun getText(): CharSequence {
        val json = getJson() ?: return ""
        if (getType() != json.optString("content_type")) {
            return ""
        }
        return ImChatProtocolParser.Content.getText(getContent()) ?: ""
    }

    override fun getDescription(): CharSequence = ""

    override fun toString(): String {
        return "ChatMessageContentInviteNotice(type='${getType()}')"
    }

}
