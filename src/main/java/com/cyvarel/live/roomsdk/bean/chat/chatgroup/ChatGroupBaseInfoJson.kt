/*
 * Holds optional group info that defaults to null, plus a joined flag and a member count.
 */
package com.cyvarel.live.roomsdk.bean.chat.chatgroup

data class ChatGroupBaseInfoJson(
    val groupInfo: ChatGroupJson? = null,
    val joined: Boolean,
    val memberCount: Long
)
