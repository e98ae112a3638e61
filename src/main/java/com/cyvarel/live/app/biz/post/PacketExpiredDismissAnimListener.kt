/*
 * Forwards the received integer unchanged to FirstRechargeRewardCoordinator, recording that the
 * expired-packet dismiss animation has played.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator

internal object PacketExpiredDismissAnimListener : (Int) -> Unit {
    override fun invoke(p1: Int) {
        FirstRechargeRewardCoordinator.markPacketExpiredDismissAnimPlayed(p1)
    }
}
