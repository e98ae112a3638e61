package com.cyvarel.live.roomsdk.bean.relation

/**
 * The answer to sending a relation request: the bubble text to send into the chat, or, when
 * the balance is short, the amount to recharge and the error message.
 */
data class RelationSendJson(
    val status: Int? = null,
    val content: String? = null,
    val recharge_num: Long? = null,
    val err_msg: String? = null
)
