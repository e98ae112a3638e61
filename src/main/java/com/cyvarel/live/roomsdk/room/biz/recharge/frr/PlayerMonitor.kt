/*
 * IMonitor for the alpha player that ignores every report.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge.frr

import com.ss.ugc.android.alpha_player.IMonitor

class PlayerMonitor : IMonitor {
    override fun monitor(
        result: Boolean,
        playType: String,
        what: Int,
        extra: Int,
        errorInfo: String
    ) = Unit
}
