package com.cyvarel.live.base.biz.recharge.frr

internal suspend fun FirstRechargeRewardCoordinator.refreshDetailFromRechargeSuccessSocketInternal(
    requestVersion: Long
) {
    try {
        // Same detail request as the pay paths, differing only in source string and cleared flag.
        requestRechargeSuccessDetail(
            requestVersion,
            "socket_recharge_success"
        )
    } finally {
        // Only reset the flag if this request still belongs to the current session.
        if (isSessionValid(requestVersion)) {
            socketRechargeSuccessDetailRefreshing.set(false)
        }
    }
}
