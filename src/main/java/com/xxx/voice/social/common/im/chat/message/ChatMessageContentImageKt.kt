/*
 * Gives ChatBaseMessage getImageContent: its content if that is an image, else null.
 */
@file:JvmName("ChatMessageContentImageKt")

package com.xxx.voice.social.common.im.chat.message

fun ChatBaseMessage.getImageContent(): ChatMessageContentImage? {
    return this.content as? ChatMessageContentImage
}
