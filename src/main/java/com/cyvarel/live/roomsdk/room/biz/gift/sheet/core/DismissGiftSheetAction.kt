/*
 * Wraps the sheet's dismiss call as a no-argument function value.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

class DismissGiftSheetAction(private val sheet: GiftSheet) : () -> Unit {
    override operator fun invoke() {
        sheet.dismiss()
    }
}
