/*
 * Suspend contract for one member pair's close-friend data: reads of the relation, rules, tasks
 * and wall unlocks, plus the stepSpace, upgrade and dissolve actions. Every call returns a Result,
 * and the pair-scoped calls take mid and then targetMid.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend

import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRuleData
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceQualifyList
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceQualifyRule
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceTaskList
import com.cyvarel.live.roomsdk.bean.other.EmptyJson

interface PairCloseFriendGateway {
    suspend fun loadRelation(mid: Long, targetMid: Long): Result<IntimacyRelationJson>

    suspend fun loadRule(): Result<IntimacyRuleData>

    suspend fun loadTasks(mid: Long, targetMid: Long): Result<IntimacySpaceTaskList>

    suspend fun loadWallRule(): Result<IntimacySpaceQualifyRule>

    suspend fun loadWallUnlocks(mid: Long, targetMid: Long): Result<IntimacySpaceQualifyList>

    suspend fun stepSpace(mid: Long, targetMid: Long): Result<EmptyJson>

    suspend fun upgrade(
        mid: Long,
        targetMid: Long,
        count: Int,
        level: Int,
    ): Result<EmptyJson>

    /**
     * Unlike the other actions, dissolve identifies the relationship by relationId together with
     * the acting mid, not by the member pair.
     */
    suspend fun dissolve(
        relationId: String,
        mid: Long,
    ): Result<EmptyJson>
}
