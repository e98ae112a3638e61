/*
 * Flow collector that turns each first-recharge reward init status emission into a refresh of the
 * fragment's floating entry.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator

import kotlinx.coroutines.flow.FlowCollector

class FirstRechargeRewardStatusCollector(private val fragment: PlayTogetherFragment) :
    FlowCollector<FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus> {
    override suspend fun emit(value: FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus) {
        // The emitted status value is ignored; only the fact of an emission matters.
        fragment.refreshFirstRechargeRewardFloatingEntry()
    }
}
