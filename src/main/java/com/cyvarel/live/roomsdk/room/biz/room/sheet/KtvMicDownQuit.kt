/*
 * Quits the KTV session with the reason tag "down_mic" when run.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import com.cyvarel.live.roomsdk.room.biz.ktv.KtvQuitHelper

internal object KtvMicDownQuit : () -> Unit {
    override fun invoke() {
        KtvQuitHelper.quitKtv("down_mic")
    }
}
