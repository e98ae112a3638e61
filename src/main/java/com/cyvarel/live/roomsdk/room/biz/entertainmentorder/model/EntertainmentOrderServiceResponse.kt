/*
 * Holds one service entry: its id, name, name colour and icon, defaulting to zero or null.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model

data class EntertainmentOrderServiceResponse(
    val service_id: Long = 0,
    val service_name: String? = null,
    val service_name_color: String? = null,
    val service_icon: String? = null
)
