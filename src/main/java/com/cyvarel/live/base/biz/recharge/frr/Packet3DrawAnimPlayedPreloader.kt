/*
 * Suspending callable that loads the persisted third-packet draw-animation flag into the
 * coordinator's in-memory cache, then ends the preloading state, both only for the session version
 * it was created with.
 */
package com.cyvarel.live.base.biz.recharge.frr

import com.cyvarel.live.base.infra.util.rxjava.Result
import kotlinx.coroutines.CoroutineScope

internal class Packet3DrawAnimPlayedPreloader(
    private val requestVersion: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = FirstRechargeRewardCoordinator.dataProvider.getPacket3DrawAnimPlayed() // 读取第三个红包抽奖动画是否已播放标记
        when (result) {
            is Result.Success -> {
                if (!FirstRechargeRewardCoordinator.isSessionValid(requestVersion)) {
                    return // 会话已失效，防止旧预拉取污染缓存
                }
                // A cache already set to true stays true even if storage reads false, so a played
                // mark set in memory is never lost.
                if (FirstRechargeRewardCoordinator.packet3DrawAnimPlayedCache != true) {
                    FirstRechargeRewardCoordinator.packet3DrawAnimPlayedCache = result.data // 缓存已为 true 时不覆盖
                }
            }

            is Result.Error -> {
                // 读取失败不修改缓存
            }
        }
        // This is checked again so a stale preload cannot clear a flag that a newer session owns;
        // it is reached after both success and error.
        if (FirstRechargeRewardCoordinator.isSessionValid(requestVersion)) {
            FirstRechargeRewardCoordinator.packet3DrawAnimPreloading = false // 结束预拉取状态
        }
    }
}
