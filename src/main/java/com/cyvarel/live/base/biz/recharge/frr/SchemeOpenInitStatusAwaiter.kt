/*
 * Suspends until the coordinator's init-status flow emits a decided status, which is Target or
 * NotTarget as chosen by the matcher, and returns that first match.
 */
package com.cyvarel.live.base.biz.recharge.frr

import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class SchemeOpenInitStatusAwaiter : suspend (CoroutineScope) -> FirstRechargeRewardInitStatus {
    override suspend fun invoke(scope: CoroutineScope): FirstRechargeRewardInitStatus {
        // first() throws NoSuchElementException if the flow completes without a match.
        return FirstRechargeRewardCoordinator.initStatusFlow.first(SchemeOpenInitStatusMatcher()) // Flow<FirstRechargeRewardInitStatus>
    }
}
