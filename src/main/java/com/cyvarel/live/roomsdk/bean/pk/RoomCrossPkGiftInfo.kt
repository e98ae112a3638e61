package com.cyvarel.live.roomsdk.bean.pk

/**
 * The gift a cross-room PK first blood is about.
 */
data class RoomCrossPkGiftInfo(
    val gift_id: Long? = null,
    val gift_icon: String? = null,
    val gift_name: String? = null,
    val gift_num: Int? = null
)
