/*
 * Passes the given reason code straight to
 * FirstRechargeRewardCoordinator.markPacketExpiredDismissAnimPlayed, adding no logic of its own.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator

private object FirstRechargeRewardMarker : (Int) -> Unit {
    override fun invoke(reason: Int) {
        FirstRechargeRewardCoordinator.markPacketExpiredDismissAnimPlayed(reason)
    }
}
