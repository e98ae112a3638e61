/*
 * Asks the server to mute or unmute the call's microphone and reports the outcome. The request
 * runs under the call's mutex with a twenty-second limit; complete gets the call's snapshot on
 * success, or null on failure.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

import com.cyvarel.live.base.infra.util.rxjava.awaitSingle
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

class ChangeMicrophoneTask(
    private val complete: (OrderCallSnapshot?) -> Unit,
    private val current: OrderCallRemoteSource.Call,
    private val source: OrderCallRemoteSource,
    private val callId: String,
    private val muted: Boolean
) {

    suspend operator fun invoke() {
        try {
            withTimeout(20000) {
                current.mutex.withLock {
                    if (!source.valid(current)) return@withLock

                    val response = source.api.changeCallMicrophone(
                        current.order.orderId,
                        current.roomId,
                        source.ownerMid,
                        if (current.order.role == "anchor") 1 else 2,
                        muted
                    ).awaitSingle()

                    check(response.order_id == current.order.orderId)
                    check(response.mic_status in 1..2)
                    // The call may have been replaced while the request was awaited, so validity
                    // is checked again before publishing.
                    if (source.valid(current)) {
                        source.publish(
                            current,
                            current.value.copy(microphoneMuted = response.mic_status == 2)
                        )
                    }
                }
            }
            complete(if (source.valid(current)) current.value else null)
        } catch (e: Exception) {
            // Outside cancellation is rethrown; a timeout, a failed check or a request error fall
            // through to the failure path.
            if (e is CancellationException && e !is TimeoutCancellationException) {
                throw e
            }

            if (source.valid(current)) {
                source.showFailure()
                source.refresh(callId) {}
            }
            complete(null)
        }
    }
}
