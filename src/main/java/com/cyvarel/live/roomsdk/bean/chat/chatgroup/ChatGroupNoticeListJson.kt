package com.cyvarel.live.roomsdk.bean.chat.chatgroup

/**
 * One page of a chat group's notices, with the cursor (prevId, pageSize) for the next and
 * whether there are more.
 */
data class ChatGroupNoticeListJson(
    val notices: ArrayList<ChatGroupNoticeItemJson>? = null,
    val more: Boolean = false,
    val pageSize: Long = 0L,
    val prevId: Long = 0L
)
