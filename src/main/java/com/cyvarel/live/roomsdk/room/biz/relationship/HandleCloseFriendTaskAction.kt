/*
 * Task callback that forwards each close-friend task it receives to the activity's task handler,
 * without changing or filtering it.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceTaskList

private class HandleCloseFriendTaskAction(
    private val receiver: PairRelationshipsActivity,
) : (IntimacySpaceTaskList.Task) -> Unit {
    override fun invoke(task: IntimacySpaceTaskList.Task) {
        receiver.handleCloseFriendTask(task)
    }
}
