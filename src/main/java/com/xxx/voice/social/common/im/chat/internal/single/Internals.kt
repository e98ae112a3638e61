/*
 * Holds two separate single-thread executors and lazily built RxJava schedulers over them, so work
 * sent to either scheduler runs one task at a time, in submission order.
 */
package com.xxx.voice.social.common.im.chat.internal.single

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

internal object Internals {

    val singleExecutorService = Executors.newSingleThreadExecutor()

    val dbExecutorService = Executors.newSingleThreadExecutor()

    val singleScheduler: Scheduler by lazy { Schedulers.from(singleExecutorService) }
    val dbScheduler: Scheduler by lazy { Schedulers.from(dbExecutorService) }

}
