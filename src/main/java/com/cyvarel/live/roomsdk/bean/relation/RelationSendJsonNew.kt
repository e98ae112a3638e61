package com.cyvarel.live.roomsdk.bean.relation

/**
 * The answer to sending a relation request (new flow): code 1 is sent, 2 a short balance (with
 * the amount to recharge).
 */
data class RelationSendJsonNew(
    val status: Int? = null,
    val code: Int? = null,
    val recharge_num: Long? = null
)
