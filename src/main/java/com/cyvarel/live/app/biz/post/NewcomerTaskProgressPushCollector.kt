/*
 * Collector that refreshes the fragment's first-recharge floating entry on every newcomer task
 * progress push event and ignores the event's contents.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerTaskEntranceCoordinator

import kotlinx.coroutines.flow.FlowCollector

class NewcomerTaskProgressPushCollector(private val fragment: PlayTogetherFragment) :
    FlowCollector<NewcomerTaskEntranceCoordinator.NewcomerTaskProgressPushEvent> {
    override suspend fun emit(value: NewcomerTaskEntranceCoordinator.NewcomerTaskProgressPushEvent) {
        fragment.refreshFirstRechargeRewardFloatingEntry()
    }
}
