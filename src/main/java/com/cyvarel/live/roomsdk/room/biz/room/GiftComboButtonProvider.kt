/*
 * Returns the gift combo button view it was built with on every call.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.view.View

private class GiftComboButtonProvider(private val giftComboButton: View) : Function0<View?> {
    override fun invoke(): View? {
        return giftComboButton
    }
}
