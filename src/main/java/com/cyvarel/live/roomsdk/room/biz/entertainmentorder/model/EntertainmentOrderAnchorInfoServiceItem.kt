/*
 * Describes one service entry: the numeric id, coin prices and duration default to zero, and the
 * name, color, icon and description strings default to null.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model

data class EntertainmentOrderAnchorInfoServiceItem(
    val service_id: Long = 0,
    val service_name: String? = null,
    val service_name_color: String? = null,
    val service_icon: String? = null,
    val price_coin: Long = 0,
    val original_price_coin: Long = 0,
    val duration_sec: Long = 0,
    val service_desc: String? = null,
)
