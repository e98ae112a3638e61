/*
 * The task list without the space step, plus whether today's step is complete.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.usecase

import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceTaskList

data class PairCloseFriendTaskLoad(
    val tasks: List<IntimacySpaceTaskList.Task>?,
    val steppedToday: Boolean?,
)
