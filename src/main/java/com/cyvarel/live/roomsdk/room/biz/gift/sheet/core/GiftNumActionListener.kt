/*
 * Receives the custom gift count entered by the user and passes it to the sheet, clamped to a
 * valid range.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup.CustomSendGiftNumSheet

/**
 * 自定义送礼数量回调
 */
internal class GiftNumActionListener(private val sheet: GiftSheet): CustomSendGiftNumSheet.OnActionListener{
    override fun onConfirm(numOfGifts: Int) {
        // Clamps to 1..9999; for example, 0 or -5 becomes 1, 12000 becomes 9999, and 520 passes
        // through unchanged.
        when {
            numOfGifts <= 0 -> {
                sheet.setChooseGiftNum(1)
            }
            numOfGifts > 9999 -> {
                sheet.setChooseGiftNum(9999)
            }
            else -> {
                sheet.setChooseGiftNum(numOfGifts)
            }
        }
    }
}
