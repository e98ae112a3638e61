/*
 * Calls doWork repeatedly on mHandler. start clears any pending run and schedules the first run 2
 * seconds later. Each run then logs, calls doWork and posts itself again after strategyTime ms.
 * stop removes the pending run, which ends the cycle.
 */
package com.cyvarel.live.base.biz.strategy.job

import com.cyvarel.live.base.biz.strategy.IStrategyWork
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.util.android.WeakHandler
import com.cyvarel.live.util.log.HyLog
import kotlin.LazyThreadSafetyMode

abstract class BaseStrategyCircleTimeJob : IStrategyWork {

    private val mHandler by lazy(LazyThreadSafetyMode.NONE) { WeakHandler() }

    abstract val strategyTime: Long

    private var startTime = 0L

    // Reports, then reschedules itself every strategyTime ms
    private val mReportOverTimeRunnable by lazyFast {
        object : Runnable {
            override fun run() {
                HyLog.d(TAG, "view event time over ${strategyTime}ms!!! will report ${javaClass.simpleName}")
                doWork()
                mHandler.postDelayed(this, strategyTime)
            }
        }
    }

    fun start() {
        startTime = System.currentTimeMillis()
        // Removing any pending run first stops repeated start calls from running two chains side
        // by side.
        mHandler.removeCallbacks(mReportOverTimeRunnable)
        // The first delay is fixed at 2 s whatever strategyTime is: with 30000 ms, runs fall at 2
        // s, 32 s, 62 s and so on.
        mHandler.postDelayed(mReportOverTimeRunnable, 2 * 1000)
    }

    fun stop() {
        mHandler.removeCallbacks(mReportOverTimeRunnable)
    }

    companion object {
        private const val TAG = "StrategyActionUploader"
    }
}
