/*
 * Suspending callable that persists, for one phase, that the expired-dismiss animation was shown,
 * and does nothing once its captured session version is invalid.
 */
package com.cyvarel.live.base.biz.recharge.frr

import kotlinx.coroutines.CoroutineScope

internal class PacketExpiredDismissAnimPlayedMarker(
    private val requestVersion: Long,
    private val safePhase: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!FirstRechargeRewardCoordinator.isSessionValid(requestVersion)) {
            return // 会话已失效，直接放弃写入
        }
        FirstRechargeRewardCoordinator.dataProvider.setPacketExpiredDismissAnimPlayed(safePhase, true) // 持久化标记：已展示过某 phase 的过期消失动画
    }
}
