package com.cyvarel.live.base.biz.recharge.frr

internal suspend fun FirstRechargeRewardCoordinator.refreshDetailFromPaySuccessInternal(
    requestVersion: Long
) {
    try {
        // Shares its "pay_success" source with the Google purchase path but clears its own flag.
        requestRechargeSuccessDetail(
            requestVersion,
            "pay_success"
        )
    } finally {
        // Only reset the flag if this request still belongs to the current session.
        if (isSessionValid(requestVersion)) {
            paySuccessDetailRefreshing.set(false)
        }
    }
}
