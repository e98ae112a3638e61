/*
 * Final cleanup step: resumes the waiting coroutine with Unit, and skips this if it was already
 * cancelled or resumed.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class AfterRootRemovalTask(
    private val continuation: CancellableContinuation<Unit>,
) : Runnable {
    override fun run() {
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
