/*
 * Limits message direction ints to 0 for received and 1 for sent, checked by lint on annotated
 * fields.
 */
package com.xxx.voice.social.common.im.chat.internal.db.detail

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(
    DBChatDirection.DIRECTION_RECEIVE,
    DBChatDirection.DIRECTION_SEND,
)
annotation class DBChatDirection {
    companion object {
        const val DIRECTION_RECEIVE = 0
        const val DIRECTION_SEND = 1
    }
}
