/*
 * Holds two integer series totals and a nullable SeriesGift list, defaulting to zero and null.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wall.bean

import com.cyvarel.live.roomsdk.bean.gift.SeriesGift

data class GiftWallSeriesBean (
    var received_gift_series_total: Int = 0,
    var gift_series_total: Int = 0,
    var seriesList: List<SeriesGift>? = null,
)
