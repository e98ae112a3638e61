/*
 * String constants for content types, returned by getType and compared with the content_type field
 * of the message JSON.
 */
package com.xxx.voice.social.common.im.chat.message

interface ChatMessageContentType {

    companion object {
        const val UNKNOWN = "unknown"

        const val TEXT = "text"

        const val INVITE_NOTICE = "invite_notice"


        const val IMAGE = "image"

        const val AUDIO = "audio"

        const val VIDEO = "video"

        const val FILE = "file"
    }
}
