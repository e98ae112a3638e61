/*
 * Pairs qualify-rule assets with a flag telling whether loading them succeeded.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.usecase

import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceQualifyRule

data class PairCloseFriendWallRuleLoad(
    val assets: List<IntimacySpaceQualifyRule.Asset?>?,
    val succeeded: Boolean,
)
