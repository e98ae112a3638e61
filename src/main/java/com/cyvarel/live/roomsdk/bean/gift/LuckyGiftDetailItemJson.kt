package com.cyvarel.live.roomsdk.bean.gift

import com.cyvarel.live.roomsdk.bean.ring.RingInfo

/**
 * A prize a lucky gift can give: its icon, name, value and cost, and the ring it is when the
 * prize is a ring.
 */
data class LuckyGiftDetailItemJson(
    var product_icon: String? = null,
    var product_value: Long? = null,
    var product_cost: Long? = null,
    var product_name: String? = null,
    var ring_info: RingInfo? = null
)
