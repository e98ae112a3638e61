/*
 * Integer codes for how a spy game round ends.
 */
package com.cyvarel.live.roomsdk.room.biz.spy

object SpyGameResult {
    const val LEVEL = 1
    const val SPY_WIN = 2
    const val NORMAL_WIN = 3
}
