/*
 * Handles a Throwable by logging its message, prefixed pkTips err, as an error under tag
 * RoomCrossPk.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import com.cyvarel.live.util.log.HyLog

internal object PkTipsErrorCallback : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        HyLog.e("RoomCrossPk", "pkTips err:${it.message}")
    }
}
