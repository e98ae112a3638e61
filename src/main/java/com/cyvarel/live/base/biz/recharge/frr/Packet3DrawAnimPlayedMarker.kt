/*
 * Suspending callable that persists, through the coordinator's data provider, that the third
 * packet's draw animation has played, but skips the write once its captured session version is no
 * longer valid.
 */
package com.cyvarel.live.base.biz.recharge.frr

import kotlinx.coroutines.CoroutineScope

/**
 * 首充红包封装：标记第三个红包已经执行过抽奖动画（持久化）。
 *
 * @param requestVersion 会话版本号，会话失效时放弃写入
 */
internal class Packet3DrawAnimPlayedMarker(
    private val requestVersion: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!FirstRechargeRewardCoordinator.isSessionValid(requestVersion)) {
            return // 会话已失效，直接放弃写入
        }
        FirstRechargeRewardCoordinator.dataProvider.setPacket3DrawAnimPlayed(true) // 持久化标记：第三个抽奖动画已播放
    }
}
