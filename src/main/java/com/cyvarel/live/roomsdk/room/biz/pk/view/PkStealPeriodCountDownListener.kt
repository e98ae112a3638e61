/*
 * Feeds countdown ticks into RoomCrossPkIngView's broadcast label. The steal countdown state ends
 * when time runs out or the timer is released.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import com.cyvarel.live.roomsdk.room.biz.pk.util.ICountDownChanged

class PkStealPeriodCountDownListener(
    private val view: RoomCrossPkIngView
) : ICountDownChanged {

    override fun onRelease() {
        view.mIsPkStealCountDownIng = false
        view.updateBroadCastView()
    }

    override fun onCountDownChanged(value: Long) {
        // A tick of zero or below ends the countdown the same way onRelease does.
        if (value <= 0) {
            view.mIsPkStealCountDownIng = false
            view.updateBroadCastView()
        } else {
            view.binding.tvBroadcastCountDown.text = value.toString()
        }
    }
}
