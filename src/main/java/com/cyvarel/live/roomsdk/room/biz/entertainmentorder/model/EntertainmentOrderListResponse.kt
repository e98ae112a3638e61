/*
 * Holds one page of hosts; next_cursor and has_more describe the page after it.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model

data class EntertainmentOrderListResponse(
    val anchor_list: List<EntertainmentOrderHostResponse>? = null,
    val next_cursor: Long = 0,
    val has_more: Boolean = false
)
