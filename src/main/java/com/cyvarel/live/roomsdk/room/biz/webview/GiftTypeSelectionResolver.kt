/*
 * Fills in a gift id from a tab's list when the caller passed none, using the first gift with
 * status 1 and the requested type.
 */
package com.cyvarel.live.roomsdk.room.biz.webview

import com.cyvarel.live.roomsdk.bean.gift.GiftDataJson

internal object GiftTypeSelectionResolver {

    fun resolveGiftId(
        giftTabs: List<GiftDataJson>?,
        giftId: Int,
        tabId: Int,
        giftType: Int
    ): Int {
        // A positive giftId wins unchanged, and a non-positive tabId or an unsupported type also
        // returns the input.
        if (giftId > 0 || tabId <= 0 || !isSupportedGiftType(giftType)) return giftId

        return giftTabs
            ?.firstOrNull { it.tab_id == tabId }
            ?.list
            ?.firstOrNull { it.status == 1 && it.gift_type == giftType }
            ?.id
            ?.takeIf { it in 1L..Int.MAX_VALUE.toLong() }
            ?.toInt()
            ?: giftId
    }

    private fun isSupportedGiftType(giftType: Int): Boolean {
        return giftType == 666 ||
            giftType == 777 ||
            giftType == 888 ||
            giftType == 930
    }
}
