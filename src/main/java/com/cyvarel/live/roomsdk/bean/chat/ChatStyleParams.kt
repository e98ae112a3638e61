package com.cyvarel.live.roomsdk.bean.chat

/**
 * Style parameters holding one nullable level with no default, so every caller must pass it.
 */
data class ChatStyleParams(
    val level: Int?,
)
