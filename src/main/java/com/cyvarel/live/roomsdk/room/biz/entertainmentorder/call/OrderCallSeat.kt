/*
 * Seat position, mid, mic status and nullable user details, each defaulting to zero or null.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

data class OrderCallSeat(
    val pos: Int = 0,
    val mid: Long = 0,
    val mic_status: Int = 0,
    val user_info: OrderCallUser? = null
)
