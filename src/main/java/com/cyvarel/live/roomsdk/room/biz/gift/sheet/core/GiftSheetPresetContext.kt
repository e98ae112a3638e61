/*
 * Preset values for the gift sheet, applied only when the caller's source matches this one.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

data class GiftSheetPresetContext(
    val source: String,
    val giftId: Int = -1,
    val giftCount: Int = 1,
    val shouldSelectAllMic: Boolean = false,
    val gameProp: GiftSheetGamePropPreset? = null
) {
    /**
     * Counts below one are clamped, so 0 or -3 becomes 1.
     */
    val safeGiftCount: Int
        get() = giftCount.coerceAtLeast(1)

    fun matches(fromWhere: String?): Boolean {
        // A blank source never matches, even when fromWhere is also blank.
        return source.isNotBlank() && source == fromWhere
    }
}
