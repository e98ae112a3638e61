/*
 * Implements PairCloseFriendGateway by forwarding each suspend call to the matching IntimacyApi
 * request, with the arguments in the same order. Each response is converted with getResult. No
 * validation, caching or retry happens here, and a different IntimacyApi instance can be passed
 * through the constructor.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend

import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRuleData
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceQualifyList
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceQualifyRule
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceTaskList
import com.cyvarel.live.roomsdk.bean.other.EmptyJson

internal class IntimacyPairCloseFriendGateway(
    private val api: IntimacyApi = IntimacyApi(),
) : PairCloseFriendGateway {
    override suspend fun loadRelation(
        mid: Long,
        targetMid: Long,
    ): Result<IntimacyRelationJson> = api.relationGet(
        mid,
        targetMid,
    ).getResult()

    override suspend fun loadRule(): Result<IntimacyRuleData> = api.getRule().getResult()

    override suspend fun loadTasks(
        mid: Long,
        targetMid: Long,
    ): Result<IntimacySpaceTaskList> = api.listTasks(mid, targetMid).getResult()

    /**
     * The wall calls map to the qualify endpoints: loadWallRule goes to getQualifyRule and
     * loadWallUnlocks goes to listSpaceQualifys.
     */
    override suspend fun loadWallRule(): Result<IntimacySpaceQualifyRule> =
        api.getQualifyRule().getResult()

    override suspend fun loadWallUnlocks(
        mid: Long,
        targetMid: Long,
    ): Result<IntimacySpaceQualifyList> = api.listSpaceQualifys(mid, targetMid).getResult()

    override suspend fun stepSpace(
        mid: Long,
        targetMid: Long,
    ): Result<EmptyJson> = api.stepSpace(mid, targetMid).getResult()

    /**
     * upgrade maps to costUpgradeProps and passes count and level through unchanged.
     */
    override suspend fun upgrade(
        mid: Long,
        targetMid: Long,
        count: Int,
        level: Int,
    ): Result<EmptyJson> = api.costUpgradeProps(
        mid,
        targetMid,
        count,
        level,
    ).getResult()

    override suspend fun dissolve(
        relationId: String,
        mid: Long,
    ): Result<EmptyJson> = api.dissolve(
        relationId,
        mid,
    ).getResult()
}
