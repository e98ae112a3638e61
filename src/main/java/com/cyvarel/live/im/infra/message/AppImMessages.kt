/*
 * Registers the app's chat message content classes with ChatMessages, keyed by type string;
 * registerAll passes the fixed set of five, and registerMessageContent turns any given pairs into
 * a map first.
 */
package com.cyvarel.live.im.infra.message

import com.xxx.voice.social.common.im.chat.message.ChatMessageContent
import com.xxx.voice.social.common.im.chat.message.ChatMessages

object AppImMessages {
    fun registerAll() {
        registerMessageContent(
            "image" to ChatMessageContentCustomImage::class.java,
            "audio" to ChatMessageContentCustomAudio::class.java,
            "video" to ChatMessageContentCustomVideo::class.java,
            "system_tips" to ChatSystemTipsContent::class.java,
            "migrate_old_content" to ChatMigrateOldContent::class.java,
        )
    }

    @JvmStatic
    fun registerMessageContent(vararg types: Pair<String, Class<out ChatMessageContent>>) {
        // When a key appears twice in one call, toMap keeps the later class.
        ChatMessages.registerMessageContent(types.toMap())
    }

}
