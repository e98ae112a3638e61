/*
 * Calls doWork once, strategyTime ms after start, by posting a single Runnable on mHandler.
 * Calling start again removes the pending run first, so the delay counts from the latest call.
 * stop cancels the run before it fires. The Runnable does not post itself again, so nothing
 * repeats after doWork.
 */
package com.cyvarel.live.base.biz.strategy.job

import com.cyvarel.live.base.biz.strategy.IStrategyWork
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.util.android.WeakHandler
import com.cyvarel.live.util.log.HyLog
import kotlin.LazyThreadSafetyMode

abstract class BaseStrategyTimeJob : IStrategyWork {

    private val mHandler by lazy(LazyThreadSafetyMode.NONE) { WeakHandler() }

    abstract val strategyTime: Long

    private var startTime = 0L
    private val mReportOverTimeRunnable by lazyFast {
        Runnable {
            HyLog.d(TAG, "view event time over ${strategyTime}ms!!! will report ${javaClass.simpleName}")
            doWork()
        }
    }

    fun start() {
        startTime = System.currentTimeMillis()
        mHandler.removeCallbacks(mReportOverTimeRunnable)
        mHandler.postDelayed(mReportOverTimeRunnable, strategyTime)
    }

    fun stop() {
        mHandler.removeCallbacks(mReportOverTimeRunnable)
    }

    companion object {
        private const val TAG = "StrategyActionUploader"
    }
}
