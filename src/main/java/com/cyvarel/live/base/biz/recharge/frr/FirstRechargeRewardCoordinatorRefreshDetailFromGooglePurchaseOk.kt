package com.cyvarel.live.base.biz.recharge.frr

internal suspend fun FirstRechargeRewardCoordinator.refreshDetailFromGooglePurchaseOkInternal(
    requestVersion: Long
) {
    try {
        // Sends the same "pay_success" source as the pay-success path; only the cleared flag
        // differs.
        requestRechargeSuccessDetail(
            requestVersion,
            "pay_success"
        )
    } finally {
        // Only reset the flag if this request still belongs to the current session.
        if (isSessionValid(requestVersion)) {
            googlePurchaseOkDetailRefreshing.set(false)
        }
    }
}
