/*
 * Renders the newcomer task floating entrance on the chat screen from each settled entrance state,
 * and keeps the entrance's jump URL on the activity.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerTaskEntranceCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import kotlinx.coroutines.flow.FlowCollector

internal class NewcomerTaskEntranceCollector(
    private val activity: ChatDetailActivity,
) : FlowCollector<NewcomerTaskEntranceCoordinator.NewcomerTaskEntranceState> {
    override suspend fun emit(state: NewcomerTaskEntranceCoordinator.NewcomerTaskEntranceState) {
        // States with a non-positive version, or that are still loading, are skipped, so the view
        // keeps its previous rendering until data has settled.
        if (state.version <= 0L || state.loading) return
        // The chat entrance is used only when is_show is true; otherwise null is rendered and the
        // stored URL becomes null.
        val entrance = (state.data?.is_show == true).let { enable ->
            if (enable) state.data?.chat_entrance else null
        }
        activity.newcomerTaskChatEntryJumpUrl = entrance?.jump_url
        activity.binding.newcomerFloatingEntranceView.render(
            FirstRechargeRewardCoordinator.getEntryRenderModel("im_detail"),
            null,
            entrance,
        )
    }
}
