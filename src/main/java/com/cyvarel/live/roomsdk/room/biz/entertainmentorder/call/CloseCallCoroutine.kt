package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

import com.cyvarel.live.base.infra.util.rxjava.awaitSingle

import kotlinx.coroutines.sync.withLock

/**
 * Holding the call's mutex serialises this with other work on the same call; a source that is no
 * longer current sends nothing.
 */
internal suspend fun closeCallCoroutine(call: OrderCallRemoteSource.Call, source: OrderCallRemoteSource) {
    call.mutex.withLock {
        if (!source.isCurrent()) {
            return
        }
        if (call.rejecting) {
            source.api.respondCallInvitation(call.order.orderId, false).awaitSingle()
            if (source.isCurrent() && call.order.userMid == source.ownerMid) {
                source.refreshHistoryOnce(call, 200)
            }
        } else if (call.joinAttempted || call.acceptAttempted) {
            val detail = source.api.quitCall(call.order.orderId, call.roomId).awaitSingle()
            // Throws IllegalStateException if the server's answer names a different order.
            check(detail.order_id == call.order.orderId)
            if (call.refreshAfterQuit) {
                source.refreshHistoryOnce(call)
            }
        }
    }
}
