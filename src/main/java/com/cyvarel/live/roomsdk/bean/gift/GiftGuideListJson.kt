/*
 * Data holder for one paged gift-guide response; all fields are nullable, page defaulting to zero,
 * others to null.
 */
package com.cyvarel.live.roomsdk.bean.gift

data class GiftGuideListJson(
        val gift_series: List<GiftSeriesJson>? = null,
        val cards: ArrayList<CardJson>? = null,
        val received_gift_series: Int? = null,
        val can_receive_gift_series: Int? = null,
        val gift_series_total: Int? = null,
        val more: Boolean? = null,
        val page: Int? = 0
)
