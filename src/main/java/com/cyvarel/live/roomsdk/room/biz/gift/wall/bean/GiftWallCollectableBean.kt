/*
 * Pairs an integer total with a nullable list of GiftJson entries, defaulting to zero and null.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wall.bean

import com.cyvarel.live.roomsdk.bean.gift.GiftJson

data class GiftWallCollectableBean (
    var can_receive_gift_total: Int = 0,
    var collectableList: List<GiftJson>? = null,
)
