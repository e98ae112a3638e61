/*
 * Supplies a new, empty RxJava CompositeSubscription each time it is invoked.
 */
package com.cyvarel.live.app.biz.post.view

import rx.subscriptions.CompositeSubscription

internal object SwipeCardMatchContainerViewHeartMatchExposureSubscriptions : Function0<CompositeSubscription> {
    override fun invoke() = CompositeSubscription()

}
