package com.cyvarel.live.base.biz.recharge.frr

internal suspend fun FirstRechargeRewardCoordinator.refreshDetailFromExpiredSocketInternal(
    requestVersion: Long
) {
    // The flag is cleared even if the request throws, unless the session changed.
    try {
        requestExpiredSocketDetail(requestVersion)
    } finally {
        // Only reset the flag if this request still belongs to the current session.
        if (isSessionValid(requestVersion)) {
            socketExpiredDetailRefreshing.set(false)
        }
    }
}
