/*
 * Lets internal code drive the send state of any ChatBaseMessage; each call does nothing unless
 * the sender is a ChatBaseMessageImpl.SenderImpl.
 */
@file:JvmName("ChatBaseMessageImplKt")

package com.xxx.voice.social.common.im.chat.internal.message

import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage

internal fun ChatBaseMessage.markIsSending() {
    (sender as? ChatBaseMessageImpl.SenderImpl)?.markIsSending()
}

internal fun ChatBaseMessage.markSendResult(isSuccessful: Boolean) {
    (sender as? ChatBaseMessageImpl.SenderImpl)?.markSendResult(isSuccessful)
}
