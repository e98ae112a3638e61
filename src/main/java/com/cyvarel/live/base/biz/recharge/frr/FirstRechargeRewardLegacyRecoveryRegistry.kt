/*
 * Forwards legacy first-recharge recovery, reset and popup requests to a single registered
 * delegate; until register is called, every forward does nothing.
 */
package com.cyvarel.live.base.biz.recharge.frr

import android.app.Activity

object FirstRechargeRewardLegacyRecoveryRegistry {

    private var delegate: FirstRechargeRewardLegacyRecoveryDelegate? = null

    /**
     * Replaces any earlier delegate, and nothing here clears it, so the last one registered stays
     * in use.
     */
    fun register(delegate: FirstRechargeRewardLegacyRecoveryDelegate) {
        this.delegate = delegate
    }

    fun recoverLegacyFirstRechargeIfNeeded() {
        delegate?.recoverLegacyFirstRechargeIfNeeded()
    }

    fun resetLegacyFirstRechargeRecovery() {
        delegate?.resetLegacyFirstRechargeRecovery()
    }

    fun showLegacyFirstRechargePopup(
        activity: Activity,
        from: String?,
    ) {
        delegate?.showLegacyFirstRechargePopup(activity, from)
    }
}
