/*
 * Reward-claim reply with a success flag and the reward list, both nullable.
 */
package com.cyvarel.live.roomsdk.bean.newcomer_task

data class ReceiveNewcomerTaskRewardResp(
    val success: Boolean? = null,
    val rewards: List<NewcomerTaskEntranceReward>? = null
)
