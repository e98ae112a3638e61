package com.cyvarel.live.roomsdk.bean.room.annual

/**
 * The answer to sending a super chat, with the message to show the sender.
 */
data class SuperChatSendJson(
    val status: Int? = null,
    val msg: String? = null
)
