/*
 * Reports the user as online 2 s after start, then every 30000 ms until stop.
 */
package com.cyvarel.live.base.biz.strategy.job

import com.cyvarel.live.base.biz.strategy.UserActionReporter

class StrategyOnlineTimeJob : BaseStrategyCircleTimeJob() {
    override fun doWork() {
        UserActionReporter.userOnLine()
    }

    override val strategyTime: Long
        get() = 30*1000
}
