package com.cyvarel.live.app.biz.main.entrance

import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator

internal object BottomTabRoomFragmentInitFirstRechargeRewardFloatingEntry104 : (Int) -> Unit {
    /**
     * Records that the expiry dismiss animation for this notify type has played.
     */
    override fun invoke(notifyType: Int) {
        FirstRechargeRewardCoordinator.markPacketExpiredDismissAnimPlayed(notifyType)
    }
}
