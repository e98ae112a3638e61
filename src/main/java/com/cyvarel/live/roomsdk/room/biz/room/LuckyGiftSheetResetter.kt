/*
 * Shows the gift sheet's send button when a sheet is given, and always clears the activity's
 * luckyGiftComboSheet reference.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.GiftSheet
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.showSendBtn

private class LuckyGiftSheetResetter(
    private val giftSheet: GiftSheet?,
    private val activity: LiveRoomActivity2,
) : () -> Unit {
    override fun invoke() {
        giftSheet?.showSendBtn()
        activity.luckyGiftComboSheet = null
    }
}
