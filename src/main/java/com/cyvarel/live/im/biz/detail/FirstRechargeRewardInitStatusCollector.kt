/*
 * Refreshes the chat screen's first recharge reward entry each time the collected flow emits an
 * init status; the status value itself is not read.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import kotlinx.coroutines.flow.FlowCollector

internal class FirstRechargeRewardInitStatusCollector(
    private val activity: ChatDetailActivity,
) : FlowCollector<FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus> {
    override suspend fun emit(status: FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus) {
        activity.refreshFirstRechargeRewardEntry()
    }
}
