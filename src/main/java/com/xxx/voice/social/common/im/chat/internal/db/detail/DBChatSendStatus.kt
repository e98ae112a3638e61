/*
 * Limits send status ints to 0 for normal, 1 for failed or 2 for sending; new entities start at 0.
 */
package com.xxx.voice.social.common.im.chat.internal.db.detail

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(
    DBChatSendStatus.SEND_STATE_NORMAL,
    DBChatSendStatus.SEND_STATE_FAILED,
    DBChatSendStatus.SEND_STATE_SENDING
)
annotation class DBChatSendStatus {
    companion object {
        const val SEND_STATE_NORMAL = 0
        const val SEND_STATE_FAILED = 1
        const val SEND_STATE_SENDING = 2
    }
}
