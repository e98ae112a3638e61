/*
 * Opens a popup from a scheme link once init has settled. Reward phases 1 to 3 load the
 * task_center detail and show the new popup, and the legacy phase type shows the old popup. The
 * scheme flag is always released at the end, including on early returns.
 */
package com.cyvarel.live.base.biz.recharge.frr

import android.app.Activity
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator.PhaseType

internal suspend fun FirstRechargeRewardCoordinator.presentGiftPopupFromSchemeInternal(
    activity: Activity,
    detailFrom: String
) {
    try {
        awaitSchemeOpenInitStatus() ?: return
        if (!isActivityAvailable(activity)) return
        // A null phase type falls to else and shows nothing.
        when (getCurrentPhaseType()) {
            PhaseType.reward1,
            PhaseType.reward2,
            PhaseType.reward3 -> {
                // Returns without a popup when the status is not Target, a task_center request is
                // already running, or the request fails or goes stale.
                val detailResult =
                    requestEntryDetailIfTarget("task_center", detailFrom) ?: return
                // The activity may have gone away while the detail was loading.
                if (!isActivityAvailable(activity)) return
                FirstRechargeRewardPopupRegistry.show(
                    activity,
                    "task_center",
                    detailResult
                )
            }
            PhaseType.oldFirstRechargeGiftPack -> {
                FirstRechargeRewardLegacyRecoveryRegistry.showLegacyFirstRechargePopup(
                    activity,
                    detailFrom
                )
            }
            else -> Unit
        }
    } finally {
        schemeGiftPopupOpening.set(false)
    }
}
