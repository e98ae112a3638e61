/*
 * Opens the first-recharge reward detail popup for the home_tab_2 entry on a user click, with a
 * loading indicator shown around the request.
 */
package com.cyvarel.live.app.biz.post

import androidx.fragment.app.FragmentActivity

import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPopupRegistry
import com.cyvarel.live.base.biz.widget.Loading

internal suspend fun PlayTogetherFragment.openFirstRechargeRewardDetail(hostActivity: FragmentActivity) {
    Loading.showLoading(hostActivity)
    try {
        // A null result shows no popup and skips the refresh.
        FirstRechargeRewardCoordinator.requestEntryDetailIfTarget(
            "home_tab_2",
            "user_click",
        )?.let { result ->
            FirstRechargeRewardPopupRegistry.show(
                hostActivity,
                "home_tab_2",
                result,
            )
            // Called only after the popup has been shown for a non-null result.
            refreshFirstRechargeRewardFloatingEntry()
        }
    } finally {
        // Runs even when the request throws or the coroutine is cancelled, so the loading
        // indicator is always dismissed.
        Loading.dismiss(hostActivity)
    }
}
