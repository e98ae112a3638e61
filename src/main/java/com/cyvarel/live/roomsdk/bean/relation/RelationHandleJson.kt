package com.cyvarel.live.roomsdk.bean.relation

/**
 * The answer to accepting or refusing a relation request.
 */
data class RelationHandleJson(
    val status: Int? = null
)
