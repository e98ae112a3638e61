/*
 * Ticks the result dialog's play-again countdown once per second on the fragment's main handler,
 * then closes the dialog once the count passes zero.
 */
package com.cyvarel.live.roomsdk.room.biz.spy

import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance

internal class CountdownRunnable(private val fragment: SpyResultFragment) : Runnable {
    override fun run() {
        if (fragment.countdown >= 0) {
            fragment.binding?.tvPlayAgain?.text =
                fragment.context?.getString(
                    RoomResources.string.xlvs_hy_room_spy_status_result_play_again_btn,
                    fragment.countdown
                )
            fragment.countdown--
            fragment.mainHandler.postDelayed(this, 1000)
        } else {
            // Only users currently on mic are auto-readied; others just see the dialog close.
            if (RoomInstance.getInstance().isInMic()) {
                fragment.ready()
            }
            fragment.dismiss()
        }
    }
}
