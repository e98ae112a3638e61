/*
 * Sets the sheet's guide eligibility from whether its game props tab is active, then asks the
 * sheet to show the recipient guide if needed.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import android.view.View

class GiftSheetPreDrawRunnable(
    private val view: View,
    private val sheet: GiftSheet
) : Runnable {
    override fun run() {
        val gamePropsTab = sheet.isGamePropsTab()
        sheet.gamePropGuideEligible = gamePropsTab
        sheet.showGamePropRecipientGuideIfNeeded()
    }
}
