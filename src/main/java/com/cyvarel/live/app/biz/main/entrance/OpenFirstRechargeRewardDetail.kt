/*
 * Opens the first-recharge reward detail after a user click on home tab one. A loading indicator
 * covers the request. A non-null result is shown as a popup, and the floating entry is then
 * refreshed.
 */
package com.cyvarel.live.app.biz.main.entrance

import androidx.fragment.app.FragmentActivity

import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPopupRegistry
import com.cyvarel.live.base.biz.widget.Loading

internal suspend fun BottomTabRoomFragment.openFirstRechargeRewardDetail(hostActivity: FragmentActivity) {
        Loading.showLoading(hostActivity)
        try {
            FirstRechargeRewardCoordinator.requestEntryDetailIfTarget(
                "home_tab_1",
                "user_click",
            )?.let { result ->
                FirstRechargeRewardPopupRegistry.show(
                    hostActivity,
                    "home_tab_1",
                    result,
                )
                refreshFirstRechargeRewardFloatingEntry()
            }
        } finally {
            Loading.dismiss(hostActivity)
        }
    }
