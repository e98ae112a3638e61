/*
 * Refreshes the chat screen's first recharge reward entry on each newcomer task progress push
 * event, without reading the event's contents.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerTaskEntranceCoordinator
import kotlinx.coroutines.flow.FlowCollector

internal class NewcomerTaskProgressPushCollector(
    private val activity: ChatDetailActivity,
) : FlowCollector<NewcomerTaskEntranceCoordinator.NewcomerTaskProgressPushEvent> {
    override suspend fun emit(event: NewcomerTaskEntranceCoordinator.NewcomerTaskProgressPushEvent) {
        activity.refreshFirstRechargeRewardEntry()
    }
}
