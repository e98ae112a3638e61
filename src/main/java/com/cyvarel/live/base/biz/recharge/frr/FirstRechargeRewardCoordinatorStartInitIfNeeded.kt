/*
 * Awaits requestInit directly, skipping startInitIfNeeded's Idle check.
 */
package com.cyvarel.live.base.biz.recharge.frr

internal suspend fun FirstRechargeRewardCoordinator.startInitIfNeededInternal() {
    requestInit()
}
