/*
 * Feeds newcomer task progress push events into a collector that refreshes the fragment's floating
 * entry, suspending until the flow ends or cancellation.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerTaskEntranceCoordinator

internal suspend fun PlayTogetherFragment.observeNewcomerTaskProgressPush() {
    NewcomerTaskEntranceCoordinator.progressPushEventFlow.collect(NewcomerTaskProgressPushCollector(this))
}
