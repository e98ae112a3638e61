/*
 * Holds an anchor id and an optional, mutable list of service entries.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model

data class EntertainmentOrderAnchorInfoItem(
    val mid: Long = 0,
    val service_list: MutableList<EntertainmentOrderAnchorInfoServiceItem>? = null,
)
