/*
 * Orders task-list nodes by ascending achieve progress; compareValues places a null progress, if
 * allowed, before any value.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceTaskList

private class NodeAchieveProgressComparator : Comparator<IntimacySpaceTaskList.Node> {
    override fun compare(a: IntimacySpaceTaskList.Node, b: IntimacySpaceTaskList.Node): Int {
        return compareValues(a.achieve_progress, b.achieve_progress)
    }
}
