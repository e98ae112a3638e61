/*
 * Gives ChatBaseMessage getTextContent: its content if it is text, else null.
 */
@file:JvmName("ChatMessageContentTextKt")

package com.xxx.voice.social.common.im.chat.message

fun ChatBaseMessage.getTextContent(): ChatMessageContentText? {
    return this.content as? ChatMessageContentText
}
