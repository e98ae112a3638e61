/*
 * Suspends while asking the coordinator for live_room entry details, which it may skip, then
 * renders entryView from the coordinator's render model for the same scene.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.biz.recharge.frr.widget.FirstRechargeRewardEntryView

internal suspend fun refreshFirstRechargeRewardEntry(entryView: FirstRechargeRewardEntryView) {
    FirstRechargeRewardCoordinator.requestEntryDetailIfTarget("live_room")
    entryView.render(FirstRechargeRewardCoordinator.getEntryRenderModel("live_room"))
}
