package com.cyvarel.live.roomsdk.bean.relation

/**
 * The answer to accepting or refusing a relation request, with the message content the
 * accepting side then sends into the chat.
 */
data class RelationHandleJson(
    val status: Int? = null,
    val content: String? = null
)
