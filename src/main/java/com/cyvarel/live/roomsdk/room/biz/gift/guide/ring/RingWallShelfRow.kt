package com.cyvarel.live.roomsdk.room.biz.gift.guide.ring

import com.cyvarel.live.roomsdk.bean.ring.RingUserWallItem

/** One ring wall shelf row. */
data class RingWallShelfRow(
    val items: List<RingUserWallItem>,
    val first: Boolean = false,
)
