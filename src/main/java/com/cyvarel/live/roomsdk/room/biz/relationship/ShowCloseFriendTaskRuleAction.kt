/*
 * Callback that forwards a possibly null task to the activity's showCloseFriendTaskRule without
 * checking it first.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceTaskList

private class ShowCloseFriendTaskRuleAction(
    private val receiver: PairRelationshipsActivity,
) : (IntimacySpaceTaskList.Task?) -> Unit {
    override fun invoke(task: IntimacySpaceTaskList.Task?) {
        receiver.showCloseFriendTaskRule(task)
    }
}
