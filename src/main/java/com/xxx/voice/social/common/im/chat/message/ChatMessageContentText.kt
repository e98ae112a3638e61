/*
 * Text content that reads its string through the protocol parser, either plainly or for a given
 * Locale, and uses the plain text as its description. Both readers return "" when the JSON is
 * missing or its content_type is not "text". For example, JSON with content_type "image" yields
 * "".
 */
package com.xxx.voice.social.common.im.chat.message

import com.xxx.voice.social.common.im.chat.internal.ImChatProtocolParser
import java.util.Locale

/**
 * @see ChatBaseMessage.getTextContent()
 */
class ChatMessageContentText(raw: ChatBaseMessage?) : ChatMessageContent(raw) {

    override fun getType(): String {
        return ChatMessageContentType.TEXT
    }

    fun getText(): CharSequence {
        val json = getJson() ?: return ""
        if (getType() != json.optString("content_type")) {
            return ""
        }
        return ImChatProtocolParser.Content.getText(getContent()) ?: ""
    }

    fun getLocalizedText(locale: Locale): CharSequence {
        // A type mismatch gives null, and so does a missing content object or a null from the
        // parser; the trailing elvis turns any of these into "".
        return if (getType() != getJson()?.optString("content_type")) {
            null
        } else {
            getContent()?.let {
                ImChatProtocolParser.Content.getText(it, locale)
            }
        } ?: ""
    }

    override fun getDescription(): CharSequence {
        return getText()
    }

    override fun toString(): String {
        return "ChatMessageContentText(type='${getType()}')"
    }
}
