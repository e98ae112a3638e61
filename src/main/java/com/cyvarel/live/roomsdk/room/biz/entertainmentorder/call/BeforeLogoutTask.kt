/*
 * Tears a call down before logout: the source is closed only after every pending job finishes, and
 * disposal plus the complete callback run whether the work ends, fails or times out.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class BeforeLogoutTask(
    private val current: OrderCallRemoteSource.Call,
    private val source: OrderCallRemoteSource,
    private val complete: () -> Unit,
    private val pending: List<Job>
) {

    suspend operator fun invoke() {
        try {
            withTimeout(5000) {
                pending.forEach { it.join() }
                // The call counts as canceled when neither a join nor an accept was attempted.
                val canceled = !(current.joinAttempted || current.acceptAttempted)
                source.close(current, canceled)
                current.cleanupJob?.join()
            }
        } catch (e: TimeoutCancellationException) {
            // After the five seconds lapse, any cleanup still running is cancelled instead of
            // awaited.
            current.cleanupJob?.cancel()
        } finally {
            source.dispose()
            complete()
        }
    }
}
