/*
 * Gives ChatBaseMessage getInviteNoticeContent: its content if it is an invite notice, else null.
 */
@file:JvmName("ChatMessageContentInviteNoticeKt")

package com.xxx.voice.social.common.im.chat.message

fun ChatBaseMessage.getInviteNoticeContent(): ChatMessageContentInviteNotice? {
    return this.content as? ChatMessageContentInviteNotice
}
