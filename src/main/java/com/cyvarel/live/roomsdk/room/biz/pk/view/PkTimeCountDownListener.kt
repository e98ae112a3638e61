/*
 * Converts each countdown tick into elapsed PK time and pushes it to RoomCrossPkIngView, which
 * refreshes tips, the current period and progress. totalTime is a LongRef read on every tick, so
 * later changes to it apply.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkDetailJson
import com.cyvarel.live.roomsdk.room.biz.pk.util.ICountDownChanged
import kotlin.jvm.internal.Ref

class PkTimeCountDownListener(
    private val json: RoomCrossPkDetailJson?,
    private val view: RoomCrossPkIngView,
    private val totalTime: Ref.LongRef,
) : ICountDownChanged {

    override fun onRelease() {
        view.updateBroadCastView()
    }

    override fun onCountDownChanged(value: Long) {
        // only while the PK is in progress (status 3)
        if (json == null || json.pk_status != 3) {
            return
        }
        // Elapsed time is total minus remaining: a total of 300 and a tick of 120 give 180. The
        // period and progress calls then use it as an Int.
        view.mCurrentProgressTime = (totalTime.element - value)
        view.refreshTips(view.mCurrentProgressTime)
        view.jumpCurrentPeriod(view.mCurrentProgressTime.toInt())
        view.updateProgressView(view.mCurrentProgressTime.toInt())
    }
}
