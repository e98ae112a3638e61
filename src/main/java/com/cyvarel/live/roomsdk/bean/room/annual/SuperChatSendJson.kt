package com.cyvarel.live.roomsdk.bean.room.annual

/**
 * The answer to sending a super chat.
 */
data class SuperChatSendJson(
    val status: Int? = null
)
