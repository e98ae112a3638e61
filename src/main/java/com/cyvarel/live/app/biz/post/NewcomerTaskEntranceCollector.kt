/*
 * Renders the newcomer task floating entrance from entrance state emissions. It skips states that
 * have no version yet or are still loading, and stores the entrance's jump URL on the fragment.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerTaskEntranceCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator

import kotlinx.coroutines.flow.FlowCollector

class NewcomerTaskEntranceCollector(private val fragment: PlayTogetherFragment) :
    FlowCollector<NewcomerTaskEntranceCoordinator.NewcomerTaskEntranceState> {
    override suspend fun emit(value: NewcomerTaskEntranceCoordinator.NewcomerTaskEntranceState) {
        // A version of 0 or below, or a loading state, leaves both the jump URL and the rendered
        // entry untouched.
        if (value.version <= 0L || value.loading) return
        // If data is null or is_show is not true, homeEntrance is null, which clears the jump URL
        // and passes null to render.
        val homeEntrance = value.data?.takeIf { it.is_show == true }?.home_entrance
        fragment.newcomerTaskHomeEntryJumpUrl = homeEntrance?.jump_url
        // When binding is null, nothing is rendered, but the jump URL set above is kept.
        fragment.binding?.newcomerFloatingEntranceView?.render(
            FirstRechargeRewardCoordinator.getEntryRenderModel("home_tab_2"),
            homeEntrance,
        )
    }
}
