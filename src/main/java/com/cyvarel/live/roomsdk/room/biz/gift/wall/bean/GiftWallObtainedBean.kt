/*
 * Holds two integer totals and a nullable GiftJson list, each defaulting to zero or null.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wall.bean

import com.cyvarel.live.roomsdk.bean.gift.GiftJson

data class GiftWallObtainedBean (
    var gift_total: Int = 0,
    var received_gift_total: Int = 0,
    var obtainedList: List<GiftJson>? = null,
)
