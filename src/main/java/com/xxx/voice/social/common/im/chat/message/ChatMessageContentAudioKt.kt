/*
 * Gives ChatBaseMessage an audioContent property: its content if that is audio, else null.
 */
@file:JvmName("ChatMessageContentAudioKt")

package com.xxx.voice.social.common.im.chat.message

val ChatBaseMessage.audioContent: ChatMessageContentAudio?
    get() = this.content as? ChatMessageContentAudio
