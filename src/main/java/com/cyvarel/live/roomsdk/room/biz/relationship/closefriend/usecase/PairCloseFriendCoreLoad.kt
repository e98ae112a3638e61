/*
 * The three outcomes of the core load are relation and rule both present, no space, or failure.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.usecase

import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRuleData

sealed interface PairCloseFriendCoreLoad {
    data class Content(
        val relation: IntimacyRelationJson,
        val rule: IntimacyRuleData,
    ) : PairCloseFriendCoreLoad

    /**
     * Also returned for the relation-not-found error code.
     */
    object Empty : PairCloseFriendCoreLoad

    object Error : PairCloseFriendCoreLoad
}
