package com.cyvarel.live.app.biz.main.entrance

import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerTaskEntranceCoordinator
import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerTaskEntranceCoordinator.NewcomerTaskProgressPushEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Newcomer-task progress pushes for the Me tab. A push without progress values carries no state
 * to render, so the entrance is fetched again; the Me tab then renders it from the shared state.
 */
internal class NewcomerTaskProgressPushCollector(private val fragment: BottomTabMeFragment) :
    FlowCollector<NewcomerTaskProgressPushEvent> {

    override suspend fun emit(value: NewcomerTaskProgressPushEvent) {
        if (!fragment.isAdded) return
        if (value.progress == null && value.target == null) {
            NewcomerTaskEntranceCoordinator.refreshFromLogin()
        }
    }
}
