/*
 * Immutable view state for the pair close-friend feature. It holds relation and rule data,
 * keepsakes with a selected number, tasks, today's step flag and wall items. Separate error flags
 * mark content, tasks and wall, so each part can fail on its own. The defaults mean still loading
 * with nothing fetched.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend

import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRuleData
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceTaskList

data class PairCloseFriendState(
    val loading: Boolean = true,
    val relation: IntimacyRelationJson? = null,
    val rule: IntimacyRuleData? = null,
    val keepsakes: List<PairCloseFriendKeepsake> = emptyList(),
    val selectedKeepsake: Int = 0,
    val tasks: List<IntimacySpaceTaskList.Task> = emptyList(),
    val steppedToday: Boolean = false,
    val wall: List<PairCloseFriendWallItem> = emptyList(),
    val relationEmpty: Boolean = false,
    val contentError: Boolean = false,
    val taskError: Boolean = false,
    val wallError: Boolean = false,
    val writing: Boolean = false,
)
