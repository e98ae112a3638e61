/*
 * Holds a first-order flag, false by default, and a nullable refund delay.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model

data class EntertainmentOrderCheckResponse(
    val is_first_order: Boolean = false,
    val auto_refund_after_sec: Long? = null,
)
