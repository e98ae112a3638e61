/*
 * Maps a task-list node to a localized rule line built from its achieve progress and label.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceTaskList
import com.cyvarel.live.roomsdk.room.RoomResources

private object CloseFriendRuleMessageMapper : (IntimacySpaceTaskList.Node) -> CharSequence {
    override fun invoke(node: IntimacySpaceTaskList.Node): CharSequence {
        // The label is the node's text, else its name, else an empty string.
        return RoomResources.string.close_friend_speed_up_rule_node.toLocalString(
            node.achieve_progress,
            node.text ?: node.name.orEmpty(),
        )
    }
}
