/*
 * Holds a count, a total and a message, none of which may be null.
 */
package com.cyvarel.live.roomsdk.bean.room.annual

data class SuperChatCheckJson(
    val count: Int,
    val total: Int,
    val msg: String
)
