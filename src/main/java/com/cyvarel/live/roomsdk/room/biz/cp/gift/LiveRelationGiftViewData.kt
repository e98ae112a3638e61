/*
 * Pairs one gift with whether its row is drawn as selected.
 */
package com.cyvarel.live.roomsdk.room.biz.cp.gift

import com.cyvarel.live.roomsdk.bean.gift.GiftJson

data class LiveRelationGiftViewData(
    val giftJson: GiftJson,
    var isSelected: Boolean,
)
