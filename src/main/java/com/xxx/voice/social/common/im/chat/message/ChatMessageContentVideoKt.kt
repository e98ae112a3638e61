/*
 * Gives ChatBaseMessage getVideoContent: its content if it is video, else null.
 */
@file:JvmName("ChatMessageContentVideoKt")

package com.xxx.voice.social.common.im.chat.message

fun ChatBaseMessage.getVideoContent(): ChatMessageContentVideo? {
    return this.content as? ChatMessageContentVideo
}
