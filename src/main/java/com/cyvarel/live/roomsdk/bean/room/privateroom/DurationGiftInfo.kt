/*
 * Describes one gift by id, name, icon, count and cost; each field defaults to null when omitted.
 */
package com.cyvarel.live.roomsdk.bean.room.privateroom

data class DurationGiftInfo(
    val gift_id: String? = null,
    val gift_name: String? = null,
    val gift_icon: String? = null,
    val gift_num: Int? = null,
    val gift_cost: Int? = null
)
