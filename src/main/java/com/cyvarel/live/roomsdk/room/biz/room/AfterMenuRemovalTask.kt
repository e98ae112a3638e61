/*
 * Chains the cleanup steps: when run, it posts the root-removal runnable to the handler unless the
 * waiting continuation is no longer active.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.os.Handler

import kotlinx.coroutines.CancellableContinuation

internal class AfterMenuRemovalTask(
    private val continuation: CancellableContinuation<Unit>,
    private val handler: Handler,
    private val afterRootRemoval: Runnable,
) : Runnable {
    override fun run() {
        if (continuation.isActive) {
            handler.post(afterRootRemoval)
        }
    }
}
