/*
 * Pairs a chat user with the invite list's mutable selected and invited flags, both false by
 * default.
 */
package com.cyvarel.live.roomsdk.room.biz.niudan

import com.cyvarel.live.roomsdk.chat.push.data.ChatUser

data class NiudanInviteUserViewData(val chatUser: ChatUser,
                                    var isSelected: Boolean = false,
                                    var hasInvited: Boolean = false) {
}
