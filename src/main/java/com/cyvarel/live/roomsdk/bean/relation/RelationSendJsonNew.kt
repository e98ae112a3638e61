package com.cyvarel.live.roomsdk.bean.relation

/**
 * The answer to sending a relation request (new flow).
 */
data class RelationSendJsonNew(
    val status: Int? = null
)
