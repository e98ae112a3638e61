/*
 * Callback that marks the packet-expired dismiss animation as played for the given notify type.
 */
package com.cyvarel.live.app.biz.main.entrance

import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator

internal object BottomTabRoomFragmentPacketExpiredDismissAnimListener : (Int) -> Unit {
    override fun invoke(notifyType: Int) {
        FirstRechargeRewardCoordinator.markPacketExpiredDismissAnimPlayed(notifyType)
    }
}
