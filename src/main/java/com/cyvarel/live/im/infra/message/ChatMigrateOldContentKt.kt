package com.cyvarel.live.im.infra.message

import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage

/**
 * Returns the content only when it is a ChatMigrateOldContent, otherwise null.
 */
val ChatBaseMessage.oldBizContent: ChatMigrateOldContent?
    get() {
        if (content is ChatMigrateOldContent) {
            return content as ChatMigrateOldContent
        }
        return null
    }
