package com.cyvarel.live.base.infra.ktornet

import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.util.log.HyLog
import rx.Observer
import rx.functions.Action0
import rx.functions.Action1

/**
 * A general purpose, custom Observer that wraps its consuming lambdas in try-catch blocks.
 * This class is suitable for use with RxJava 1.x (rx.Observable).
 *
 * It prevents non-fatal exceptions from crashing an RxJava stream by catching them
 * within its own methods and deciding on an action (e.g., logging).
 *
 * @param theNext A lambda to be called with the next item. Any exception inside it is caught.
 * @param theComplete A lambda to be called on stream completion. Any exception inside it is also caught.
 * @param theError A lambda to be called on error. Any exception inside it is also caught.
 */
class GeneralSafeV1Observer<T>(
    private val theNext: Action1<T>,
    private val theComplete: Action0? = Action0 { HyLog.i(TAG, "default theComplete Called") },
    private val theError: Action1<Throwable> = Action1 { e -> HyLog.d(TAG, "default theError Called", e) }
) : Observer<T> {

    // Only Exception is caught, so Errors thrown by theNext still propagate; the item's toString
    // is written to the log.
    override fun onNext(t: T) {
        try {
            theNext.call(t)
        } catch (e: Exception) {
            HyLog.w(TAG, "Exception in onNext with item: $t", e)
            // To prevent a crash, we redirect the exception to the standard error handler.
            onError(e)
        }
    }

    override fun onError(e: Throwable) {
        try {
            theError.call(e)
        } catch (ex: Exception) {
            HyLog.e(TAG, "Exception while handling error. Original error: ${e.message}, Handler error: ${ex.message}", ex)
            // A failure inside theError is not rethrown; after logging, these three report calls
            // run, each tagged with this class's onError as the source.
            VolcReport.resetColdStartRecord("GeneralSafeV1Observer_onError")
            VolcReport.releaseEnterRoomEvent("GeneralSafeV1Observer_onError")
            VolcReport.releaseMiniCardExposureEvent("GeneralSafeV1Observer_onError")
        }
    }

    override fun onCompleted() {
        try {
            theComplete?.call()
        } catch (e: Exception) {
            // A failure in theComplete is only logged and never passed to theError.
            HyLog.w(TAG, "Exception in onCompleted", e)
        }
    }
    companion object {
        const val TAG = "GeneralSafeV1Observer"
    }
}
