package com.cyvarel.live.app.biz.main.entrance

import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator

/**
 * Suspends while collecting the init status flow and refreshes the floating entry on each
 * emission, ignoring its value.
 */
internal suspend fun BottomTabRoomFragment.observeFirstRechargeRewardInitStatus() {
    FirstRechargeRewardCoordinator.initStatusFlow.collect {
        refreshFirstRechargeRewardFloatingEntry()
    }
}
