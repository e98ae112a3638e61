/*
 * Event that identifies a message to resend by its client-side id.
 */
package com.cyvarel.live.im.biz.detail.event

data class ChatDetailResendMessageEvent(val clientMessageId: String)
