/*
 * Pairs an order id with an integer mic status; both default to zero.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

data class OrderCallOperationResponse(
    val order_id: Long = 0L,
    val mic_status: Int = 0,
)
