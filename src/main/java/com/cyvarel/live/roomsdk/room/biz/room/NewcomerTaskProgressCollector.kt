/*
 * Collects newcomer task progress pushes. For the room this activity shows, while it has not
 * exited, it shows a completion bubble if needed and then requests the room task entrance again.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerTaskEntranceCoordinator
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import kotlinx.coroutines.flow.FlowCollector

internal class NewcomerTaskProgressCollector(private val activity: BaseLiveRoomActivity) : FlowCollector<NewcomerTaskEntranceCoordinator.NewcomerTaskProgressPushEvent> {
    override suspend fun emit(value: NewcomerTaskEntranceCoordinator.NewcomerTaskProgressPushEvent) {
        // Only react to pushes for the room currently shown.
        if (RoomData.roomIdV3 == activity.roomId && !activity.isExit) {
            activity.showNewcomerTaskCompletionBubbleIfNeeded(value)
            // Runs after the bubble step for each push that passes the room check.
            activity.requestNewcomerRoomTaskEntrance(true)
        }
    }
}
