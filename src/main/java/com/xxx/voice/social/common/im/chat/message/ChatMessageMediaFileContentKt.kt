/*
 * Gives ChatBaseMessage getFileContent: its content if it is any media-file kind, else null.
 */
@file:JvmName("ChatMessageMediaFileContentKt")

package com.xxx.voice.social.common.im.chat.message

fun ChatBaseMessage.getFileContent(): ChatMessageMediaFileContent? {
    return this.content as? ChatMessageMediaFileContent
}
