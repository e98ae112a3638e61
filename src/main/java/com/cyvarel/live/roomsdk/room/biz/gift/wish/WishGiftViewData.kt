/*
 * One list row: viewType chooses the add tile or a gift, and giftJson carries the gift.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wish

import com.cyvarel.live.roomsdk.bean.gift.WishGiftJson

data class WishGiftViewData(
    // 视图类型
    val viewType: Int,
    val giftJson: WishGiftJson? = null
)
