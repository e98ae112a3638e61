package com.cyvarel.live.roomsdk.bean.relation

/**
 * The answer to sending a relation request.
 */
data class RelationSendJson(
    val status: Int? = null
)
