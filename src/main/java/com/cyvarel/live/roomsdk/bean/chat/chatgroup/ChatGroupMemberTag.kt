/*
 * Pairs a required id with optional words that default to null.
 */
package com.cyvarel.live.roomsdk.bean.chat.chatgroup

data class ChatGroupMemberTag(
    val id: Long,
    val words: String? = null,
)
