/*
 * Loads a chat message's or chat user's low-resolution avatar into an AvatarView or
 * LiveAvatarView; only the AvatarView overload for Chat first swaps in the configured rel_member's
 * avatar when that member sent or receives the message.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.view

import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.push.data.ChatUser

fun AvatarView.setAvatar(chat: Chat?) {
    chat?.let {
        // This writes into the passed Chat, so the swapped avatar_urls stay on it after the call;
        // a zero id is skipped.
        if (it.to != 0L && it.to == LiveConfig.getLiveConfig().rel_member?.id) {
            it.avatar_urls = LiveConfig.getLiveConfig().rel_member?.avatar_urls
        }
        if (it.from != 0L && it.from == LiveConfig.getLiveConfig().rel_member?.id) {
            it.avatar_urls = LiveConfig.getLiveConfig().rel_member?.avatar_urls
        }
    }

    setAvatar(chat?.avatar_urls?.lowResolution)
}

fun AvatarView.setAvatar(chatUser: ChatUser?) {
    setAvatar(chatUser?.avatar_urls?.lowResolution)
}

fun LiveAvatarView.setAvatar(chatUser: ChatUser?) {
    setAvatarImageUri(chatUser?.avatar_urls?.lowResolution)
}

fun LiveAvatarView.setAvatar(chat: Chat?) {
    setAvatarImageUri(chat?.avatar_urls?.lowResolution)
}
