/*
 * Declares callbacks to reset, show and recover the legacy first-recharge popup flow.
 */
package com.cyvarel.live.base.biz.recharge.frr

import android.app.Activity

interface FirstRechargeRewardLegacyRecoveryDelegate {
    fun resetLegacyFirstRechargeRecovery()
    fun showLegacyFirstRechargePopup(activity: Activity, from: String?)
    fun recoverLegacyFirstRechargeIfNeeded()
}
