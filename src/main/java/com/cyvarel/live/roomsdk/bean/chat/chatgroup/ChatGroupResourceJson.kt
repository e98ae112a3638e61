package com.cyvarel.live.roomsdk.bean.chat.chatgroup

/**
 * One page of the pictures and videos shared in a chat group and the members who shared them,
 * with the cursor (prevId, pageSize) for the next and whether there are more.
 */
data class ChatGroupResourceJson(
    val resource: List<ChatGroupResourceItemJson>? = null,
    val memberInfoList: ArrayList<NoticeMemberJson>? = null,
    val more: Boolean = false,
    val pageSize: Long = 0L,
    val prevId: Long = 0L
)
