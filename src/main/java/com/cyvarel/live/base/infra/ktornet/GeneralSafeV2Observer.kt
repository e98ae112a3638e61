package com.cyvarel.live.base.infra.ktornet

import com.cyvarel.live.util.log.HyLog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * A general purpose, custom Observer that wraps its consuming lambdas in try-catch blocks.
 *
 * It prevents non-fatal exceptions from crashing an RxJava stream by catching them
 * within its own methods and deciding on an action (e.g., logging or redirecting to the standard error handler).
 *
 * @param theNext A lambda to be called with the next item. Any exception inside it is caught.
 * @param theComplete A lambda to be called on stream completion. Any exception inside it is also caught.
 * @param theError A lambda to be called on error. Any exception inside it is also caught.
 */
class GeneralSafeV2Observer<T : Any>(
    private val theNext: Consumer<T>,
    private val theComplete: Action = Action { HyLog.i(TAG, "default theComplete Called") },
    private val theError: Consumer<Throwable> = Consumer { e -> HyLog.d(TAG, "default theError Called", e) }
) : Observer<T> {
    private var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        this.disposable = d
    }

    // Only Exception is caught, so Errors thrown by theNext still propagate; the failed item's
    // toString is written to the log.
    override fun onNext(t: T) {
        try {
            theNext.accept(t)
        } catch (e: Exception) {
            HyLog.w(TAG, "Exception in onNext with item: $t", e)
            // To prevent a crash, redirect the exception to the standard error handler.
            onError(e)
        }
    }

    // Reached both from upstream and from onNext after a consumer failure, so theError sees either
    // kind.
    override fun onError(e: Throwable) {
        try {
            theError.accept(e)
        } catch (ex: Exception) {
            // A failure inside theError is logged and swallowed; unlike the V1 observer, no report
            // calls follow.
            HyLog.e(TAG, "Exception while handling error. Original error: ${e.message}, Handler error: ${ex.message}", ex)
        }
    }

    override fun onComplete() {
        try {
            theComplete.run()
        } catch (e: Exception) {
            // A failure in theComplete is only logged and never passed to theError.
            HyLog.w(TAG, "Exception in onComplete", e)
        }
    }
    companion object {
        const val TAG = "GeneralSafeV2Observer"
    }
}
