/*
 * Flow collector that refreshes the content view's first recharge reward entry each time an init
 * status is emitted.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import kotlinx.coroutines.flow.FlowCollector

internal class BaseLiveContentViewFirstRechargeRewardInitStatusCollector<T>(
    private val contentView: BaseLiveContentView
) : FlowCollector<FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus> {
    /**
     * The emitted status is not read; any emission, repeated or not, causes a full refresh.
     */
    override suspend fun emit(value: FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus) {
        contentView.refreshFirstRechargeRewardEntry()
    }

}
