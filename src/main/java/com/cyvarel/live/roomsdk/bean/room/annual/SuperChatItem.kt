/*
 * Carries one entry's message, room, expiry, audit status, sender and display fields, each of them
 * nullable.
 */
package com.cyvarel.live.roomsdk.bean.room.annual

data class SuperChatItem(
    val msg: String?,
    val room_id: Long?,
    val expire_time: Long?,
    val audit_status: Int?,
    val msg_id: String?,
    val mid: String?,
    val avatar: String?,
    val bg_url: String?,
    val name: String?,
    val remain: Int?
)
