/*
 * Holds one gift tab's gifts, receivable gifts and gift series, with count fields that default to
 * 0 when not passed.
 */
package com.cyvarel.live.roomsdk.bean.gift

data class GiftDataGiftsJson(
        var tab_id: Int,
        var tab: String?,
        var gifts: List<GiftJson>?,
        var can_receive_gifts: List<GiftJson>?,
        var can_receive_gift_total: Int = 0,
        var received_gift_total: Int = 0,
        var gift_total: Int = 0,
        var gift_series: List<SeriesGift>?,
        var received_gift_series_total: Int = 0,
        var gift_series_total: Int = 0
        )
