/*
 * Holds a payment result: the order id, a numeric status and an optional message.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model

data class EntertainmentOrderPayResponse(
    val order_id: Long = 0,
    val status: Long = 0,
    val msg: String? = null
)
