/*
 * Gives ChatBaseMessage getUnknownContent: its content if unknown-typed, else null.
 */
@file:JvmName("ChatMessageContentUnknownKt")

package com.xxx.voice.social.common.im.chat.message

fun ChatBaseMessage.getUnknownContent(): ChatMessageContentUnknown? {
    return this.content as? ChatMessageContentUnknown
}
