/*
 * Turns gateway results for a member pair into view-ready loads. The core load fetches the
 * relation and then, only for a ranked and typed relation, the rule. It maps any failure to Empty
 * or Error. Task and wall loads run independently; errors become null fields, and wall loads also
 * report whether the call succeeded.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.usecase

import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.base.net.exception.ClientErrorException
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.PairCloseFriendGateway

class LoadPairCloseFriendSpaceUseCase(private val gateway: PairCloseFriendGateway) {
    fun isValidPair(mid: Long, targetMid: Long): Boolean {
        // Both ids must be positive and distinct, so pairs such as (5, 5) or (0, 7) are rejected.
        return mid > 0L && targetMid > 0L && mid != targetMid
    }

    suspend fun loadCore(mid: Long, targetMid: Long): PairCloseFriendCoreLoad {
        return when (val relation = gateway.loadRelation(mid, targetMid)) {
            is Result.Success -> {
                val data = relation.data
                // A relation with rank or kind zero counts as having no space, so the rule is
                // never fetched.
                if (data == null || data.rank == 0 || data.kind == 0) {
                    PairCloseFriendCoreLoad.Empty
                } else {
                    val rule = gateway.loadRule()
                    if (rule is Result.Success && rule.data != null) {
                        PairCloseFriendCoreLoad.Content(data, requireNotNull(rule.data))
                    } else {
                        // The relation is not shown on its own: a failed or null rule fetch turns
                        // the whole load into Error.
                        PairCloseFriendCoreLoad.Error
                    }
                }
            }
            is Result.Error -> {
                val exception = relation.exception
                // A missing relation is reported as an empty space rather than an error
                if (
                    (exception as? ClientErrorException)?.errCode() ==
                    CLOSE_FRIEND_RELATION_NOT_FOUND
                ) {
                    PairCloseFriendCoreLoad.Empty
                } else {
                    PairCloseFriendCoreLoad.Error
                }
            }
        }
    }

    suspend fun loadTasks(mid: Long, targetMid: Long): PairCloseFriendTaskLoad {
        // Any gateway failure leaves tasks null, so both fields of the result come back null.
        val tasks = (gateway.loadTasks(mid, targetMid) as? Result.Success)?.data?.tasks
        val spaceTask = tasks?.firstOrNull { it.name == TASK_STEP_SPACE }
        // The space step is removed from the listed tasks and only decides steppedToday.
        val shouldShowTasks = tasks?.filter { it.name != TASK_STEP_SPACE }
        // steppedToday is true only when current equals a positive total; for example, 3 of 3 is
        // true and 0 of 0 is false.
        return PairCloseFriendTaskLoad(
            tasks = shouldShowTasks,
            steppedToday = spaceTask?.progress?.let { progress ->
                progress.total > 0L && progress.current == progress.total
            },
        )
    }

    suspend fun loadWallRule(): PairCloseFriendWallRuleLoad {
        val result = gateway.loadWallRule()
        return PairCloseFriendWallRuleLoad(
            assets = (result as? Result.Success)?.data?.qualify_assets,
            succeeded = result is Result.Success,
        )
    }

    suspend fun loadWallUnlocks(mid: Long, targetMid: Long): PairCloseFriendWallUnlockLoad {
        val result = gateway.loadWallUnlocks(mid, targetMid)
        return PairCloseFriendWallUnlockLoad(
            unlocks = (result as? Result.Success)?.data?.qualify_relations?.firstOrNull()?.qualify_infos,
            succeeded = result is Result.Success,
        )
    }

    private companion object {
        const val CLOSE_FRIEND_RELATION_NOT_FOUND = -2002
        const val TASK_STEP_SPACE = "step_space"
    }
}
