/*
 * Resumes a suspended coroutine with the String passed to it.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import kotlinx.coroutines.CancellableContinuation

internal class AuctionConfigResume(private val cont: CancellableContinuation<String>) :
    (String) -> Unit {
    override fun invoke(value: String) {
        // Once the continuation is cancelled or already resumed, later calls are skipped.
        if (cont.isActive) cont.resume(value, AuctionConfigIgnoreError)
    }
}
