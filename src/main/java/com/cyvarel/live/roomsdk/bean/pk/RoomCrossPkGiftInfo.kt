package com.cyvarel.live.roomsdk.bean.pk

/**
 * A gift of a cross-room PK: the one a first blood is about, or one a carnival level offers
 * (those are ranked by coin_costs).
 */
data class RoomCrossPkGiftInfo(
    val gift_id: Long? = null,
    val gift_icon: String? = null,
    val gift_name: String? = null,
    val gift_num: Int? = null,
    val coin_costs: Long? = null
)
