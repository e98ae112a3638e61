/*
 * Room id, title, icon, integer status and nullable seat list, all defaulting when absent.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

data class OrderCallRoom(
    val room_id: Long = 0,
    val title: String? = null,
    val title_icon: String? = null,
    val status: Int = 0,
    val mic_list: List<OrderCallSeat>? = null
)
