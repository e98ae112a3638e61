/*
 * Pairs unlock list items with a flag telling whether loading them succeeded.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.usecase

import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceQualifyList

data class PairCloseFriendWallUnlockLoad(
    val unlocks: List<IntimacySpaceQualifyList.Item?>?,
    val succeeded: Boolean,
)
