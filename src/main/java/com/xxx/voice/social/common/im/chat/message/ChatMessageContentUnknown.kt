/*
 * Fallback content with type "unknown" and the fixed description "[Unknown]". The base class's
 * isUnknown tests for this class.
 */
package com.xxx.voice.social.common.im.chat.message

/**
 * @see ChatBaseMessage.getUnknownContent()
 */
class ChatMessageContentUnknown(raw: ChatBaseMessage?) : ChatMessageContent(raw) {

    override fun getType(): String {
        return ChatMessageContentType.UNKNOWN
    }

    override fun getDescription(): CharSequence {
        return "[Unknown]"
    }

    override fun toString(): String {
        return "ChatMessageContentUnknown(type='${getType()}')"
    }

}
