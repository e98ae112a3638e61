package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

import kotlinx.coroutines.sync.withLock

import org.json.JSONObject

internal suspend fun finishInvitationCoroutine(
    call: OrderCallRemoteSource.Call,
    source: OrderCallRemoteSource,
    ct: Long,
    orderId: Long,
    rejected: Boolean,
    src: JSONObject,
) {
    call.mutex.withLock {
        if (!source.valid(call)) {
            return
        }
        val currentFinishedCt = source.finishedInvitations[orderId] ?: 0L
        // Closes only for a ct newer than this order's last recorded end, never once accepted or
        // ACTIVE; a rejection closes only while WAITING.
        if (ct > currentFinishedCt && !call.invitationAccepted && call.value.phase != OrderCallPhase.ACTIVE && (!rejected || call.value.phase == OrderCallPhase.WAITING)) {
            source.rememberInvitationEnd(orderId, ct)
            source.showInvitationEnded(src)
            source.close(call)
        }
    }
}
