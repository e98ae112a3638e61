package com.cyvarel.live.roomsdk.bean.pk

import com.cyvarel.live.roomsdk.bean.gift.GiftJson

/**
 * A level of the PK crazy gift carnival: its score threshold and the gifts it gives.
 */
data class RoomCrossPkCrazyGiftLevelInfoJson(
    val level_id: Int = 0,
    val min_score: Int = 0,
    val gift_list: List<GiftJson>? = null
)
