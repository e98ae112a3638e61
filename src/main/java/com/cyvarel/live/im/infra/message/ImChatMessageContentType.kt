/*
 * Lists string keys for chat content types on top of the shared content-type contract.
 * ChatSystemTipsContent and ChatMigrateOldContent report SYSTEM_TIPS and MIGRATE_OLD_CONTENT
 * through getType.
 */
package com.cyvarel.live.im.infra.message

import com.xxx.voice.social.common.im.chat.message.ChatMessageContentType

interface ImChatMessageContentType : ChatMessageContentType {
    companion object {
        const val IMAGE = "image"
        const val AUDIO = "audio"
        const val VIDEO = "video"
        const val TEXT = "text"
        const val GIFT = "gift"
        const val FILE = "file"
        const val INVITE_NOTICE = "invite_notice"
        const val OFFICIAL_NOTICE = "official_notice"
        const val SYSTEM_TIPS = "system_tips"
        const val MIGRATE_OLD_CONTENT = "migrate_old_content"
    }
}
