/*
 * Keeps the duration-gift floating view in step with the latest gift: null hides it, and a gift
 * shows and redraws it.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.view.View
import com.cyvarel.live.roomsdk.bean.room.privateroom.RespDurationGift
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.DurationGiftStableView

class DurationGiftUpdater(private val activity: BaseLiveRoomActivity) : Function1<RespDurationGift?, Unit> {
    override fun invoke(gift: RespDurationGift?) {
        if (gift == null) {
            // This only looks the view up, so no view is created when there is no gift.
            activity.baseLiveContent?.findViewById<DurationGiftStableView>(R_2.id.durationGiftFloatingView)?.let {
                it.visibility = View.GONE
            }
        } else {
            // This creates the view if needed before showing it.
            activity.baseLiveContent?.ensureDurationGiftFloatingView()?.let {
                it.visibility = View.VISIBLE
                // Clears the earlier render before the new gift is drawn.
                it.release()
                it.renderDurationGift(gift)
            }
        }
    }
}
