/*
 * Suspend extensions that collect the coordinator's progress push flow for the Me and Room tab
 * fragments, each through a collector bound to that fragment.
 */
package com.cyvarel.live.app.biz.main.entrance

import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerTaskEntranceCoordinator

suspend fun BottomTabMeFragment.observeNewcomerTaskProgressPush() {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    NewcomerTaskEntranceCoordinator.progressPushEventFlow.collect(
        NewcomerTaskProgressPushCollector(this),
    )
}

internal suspend fun BottomTabRoomFragment.observeNewcomerTaskProgressPush() {
        NewcomerTaskEntranceCoordinator.progressPushEventFlow.collect(NewcomerTaskProgressCollector(this))
    }
