/*
 * Pairs a gift series with its row type, which is chosen by whether it has a background image.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.guide.guide

import com.cyvarel.live.roomsdk.bean.gift.GiftSeriesJson

data class GiftGuideListViewData(
    val viewType: Int,
    val data: GiftSeriesJson,
) {

    companion object {
        const val VIEW_TYPE_NORMAL = 2
        const val VIEW_TYPE_SKIN = 1
    }

}
