/*
 * Feeds the newcomer task entrance state flow into the fragment's entrance collector, suspending
 * until the flow ends or the caller is cancelled.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerTaskEntranceCoordinator

internal suspend fun PlayTogetherFragment.observeNewcomerTaskEntrance() {
    NewcomerTaskEntranceCoordinator.entranceStateFlow.collect(NewcomerTaskEntranceCollector(this))
}
