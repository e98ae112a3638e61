/*
 * Group record where id and joinTime are required and the other fields default to null or zero.
 */
package com.cyvarel.live.roomsdk.bean.chat.chatgroup

data class ChatGroupJson(
    val icon: String? = null,
    val id: Long,
    val joinTime: Long,
    val level: Int = 0,
    val name: String? = null,
    val unreadCount: Int = 0,
)
