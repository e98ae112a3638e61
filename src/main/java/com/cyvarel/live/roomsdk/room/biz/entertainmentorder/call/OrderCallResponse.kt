/*
 * Order and room ids plus nullable credentials and room details, all with defaults.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

data class OrderCallResponse(
    val order_id: Long = 0,
    val room_id: Long = 0,
    val agora_info: OrderCallCredentials? = null,
    val room_info: OrderCallRoom? = null
)
