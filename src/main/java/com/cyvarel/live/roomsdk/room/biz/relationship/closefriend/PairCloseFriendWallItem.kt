/*
 * Pairs a qualifying asset rule with its unlock entry; unlock is null when no entry matches.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend

import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceQualifyList
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceQualifyRule

data class PairCloseFriendWallItem(
    val asset: IntimacySpaceQualifyRule.Asset,
    val unlock: IntimacySpaceQualifyList.Item?,
)
