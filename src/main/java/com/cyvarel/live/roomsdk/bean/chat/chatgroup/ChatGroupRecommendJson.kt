package com.cyvarel.live.roomsdk.bean.chat.chatgroup

/**
 * Chat groups recommended to the user.
 */
data class ChatGroupRecommendJson(
    val list: List<Any>? = null
)
