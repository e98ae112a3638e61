/*
 * Suspends the calling coroutine while it collects, returning only when the flow completes or the
 * coroutine is cancelled.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator

/**
 * 收集首充奖励初始化状态，每次状态变化时刷新首充悬浮入口
 */
internal suspend fun PlayTogetherFragment.observeFirstRechargeRewardInitStatus() {
    FirstRechargeRewardCoordinator.initStatusFlow.collect(FirstRechargeRewardStatusCollector(this))
}
