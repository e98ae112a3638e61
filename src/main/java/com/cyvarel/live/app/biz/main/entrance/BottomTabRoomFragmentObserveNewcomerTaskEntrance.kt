/*
 * Collects newcomer task entrance state, saves the home entry jump URL and renders the floating
 * entrance.
 */
package com.cyvarel.live.app.biz.main.entrance

import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerTaskEntranceCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator

internal suspend fun BottomTabRoomFragment.observeNewcomerTaskEntrance() {
    NewcomerTaskEntranceCoordinator.entranceStateFlow.collect { state ->
        if (state.version <= 0L || state.loading) return@collect
        // Null unless is_show is exactly true; null then clears the jump URL and reaches render.
        val homeEntrance = state.data?.takeIf { it.is_show == true }?.home_entrance
        newcomerTaskHomeEntryJumpUrl = homeEntrance?.jump_url
        binding?.newcomerFloatingEntranceView?.render(
            FirstRechargeRewardCoordinator.getEntryRenderModel("home_tab_1"),
            homeEntrance
        )
    }
}
