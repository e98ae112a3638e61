/*
 * Logs a failed kick-out check at debug level under the owner's tag, using only the throwable's
 * message.
 */
package com.cyvarel.live.roomsdk.room.biz.room.base

import com.cyvarel.live.util.log.HyLog

internal class CheckKickOutErrorLogger(private val owner: BaseRoomInstance) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        HyLog.d(owner.TAG, "checkKickOut failed: " + throwable.message, true)
    }
}
