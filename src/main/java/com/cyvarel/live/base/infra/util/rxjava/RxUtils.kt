package com.cyvarel.live.base.infra.util.rxjava

import rx.Observable
import rx.Subscription

/**
 * Small RxJava 1 helpers.
 */
object RxUtils {

    /** An Observable that runs the block when subscribed, emits its result once and completes. */
    @JvmStatic
    fun <T> createObservable(block: () -> T): Observable<T> = Observable.fromCallable { block() }

    /** Unsubscribes when there is a subscription still running. */
    @JvmStatic
    fun safeUnSubscriber(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }
}
