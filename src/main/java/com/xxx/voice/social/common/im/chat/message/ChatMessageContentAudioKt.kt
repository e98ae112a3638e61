@file:JvmName("ChatMessageContentAudioKt")

package com.xxx.voice.social.common.im.chat.message

/**
 * Returns null for null content or content of any other type.
 */
fun ChatBaseMessage.getAudioContent(): ChatMessageContentAudio? {
    return this.getContent() as? ChatMessageContentAudio
}
