/*
 * Gives typed access to a migrate-old-content message: a checked cast of its content, and the
 * MessageJson view over the owning message's JSON.
 */
package com.cyvarel.live.im.infra.message

import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.protocol.chat.MessageJson
import org.json.JSONObject

fun ChatBaseMessage.getOldBizContent(): ChatMigrateOldContent? {
    if (content is ChatMigrateOldContent) {
        return content as ChatMigrateOldContent
    }
    return null
}

/**
 * The MessageJson fields (biz_type, ...) of the message that holds this content.
 */
internal fun ChatMigrateOldContentMessageJson(content: ChatMigrateOldContent): MessageJson =
    MessageJson { content.message?.json ?: JSONObject() }
