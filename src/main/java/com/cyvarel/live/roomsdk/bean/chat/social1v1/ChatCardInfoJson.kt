/*
 * Wraps a nullable success flag and a nullable ChatCardInfo.
 */
package com.cyvarel.live.roomsdk.bean.chat.social1v1

data class ChatCardInfoJson(
    val is_success: Boolean?,
    val chat_card_info: ChatCardInfo?
)
