/*
 * Collects newcomer task progress push events and, on each one, refreshes the fragment's
 * first-recharge reward floating entry; the event payload itself is never read.
 */
package com.cyvarel.live.app.biz.main.entrance

import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerTaskEntranceCoordinator.NewcomerTaskProgressPushEvent

import kotlinx.coroutines.flow.FlowCollector

internal class NewcomerTaskProgressCollector(private val fragment: BottomTabRoomFragment)
    : FlowCollector<NewcomerTaskProgressPushEvent> {
        override suspend fun emit(value: NewcomerTaskProgressPushEvent) {
            fragment.refreshFirstRechargeRewardFloatingEntry()
        }
    }
