/*
 * Holds a chat card's content, title and icon strings; every field may be null.
 */
package com.cyvarel.live.roomsdk.bean.chat.social1v1

data class ChatCardInfo(
    val content: String?,
    val title: String?,
    val icon: String?,
    val back_ground_icon: String?
)
