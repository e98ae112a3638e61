/*
 * Logs a failed trade info request as an error under the room activity tag, including the
 * throwable's message.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.util.log.HyLog

internal object TradeInfoErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        HyLog.e(
            "LiveRoomActivity2",
            "Request interface failed! [get_trade_info] [${throwable.message}]"
        )
    }
}
