/*
 * Passes a dismissed packet id to the first-recharge coordinator, which marks that packet's
 * expired-dismiss animation as played.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator

object FirstRechargeDismissCallback : (Int) -> Unit {
    override fun invoke(packetId: Int) {
        FirstRechargeRewardCoordinator.markPacketExpiredDismissAnimPlayed(packetId)
    }
}
