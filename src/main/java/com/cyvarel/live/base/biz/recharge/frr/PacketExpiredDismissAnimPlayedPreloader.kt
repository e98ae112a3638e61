/*
 * Suspending callable that loads the expired-dismiss flag for one phase, then removes that phase
 * from the coordinator's shared preloading set, with no session check.
 */
package com.cyvarel.live.base.biz.recharge.frr

import kotlinx.coroutines.CoroutineScope

internal class PacketExpiredDismissAnimPlayedPreloader(
    private val safePhase: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FirstRechargeRewardCoordinator.loadPacketExpiredDismissAnimPlayedIfNeeded(
            safePhase) // 按需读取过期消失动画已播放标记
        FirstRechargeRewardCoordinator.packetExpiredDismissAnimPreloading.remove(safePhase) // 结束预拉取状态
    }
}
