/*
 * Ignores the cause it is invoked with, and removes both pending cleanup runnables from the
 * handler so neither cleanup step runs afterwards.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.os.Handler

internal class MenuCleanupCancelHandler(
    private val handler: Handler,
    private val afterMenuRemoval: Runnable,
    private val afterRootRemoval: Runnable,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handler.removeCallbacks(afterMenuRemoval)
        handler.removeCallbacks(afterRootRemoval)
    }
}
