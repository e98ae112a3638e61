/*
 * Holds a first-recharge init result and a newcomer-task target result, each null by default.
 */
package com.cyvarel.live.roomsdk.bean.newcomer_task

import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardInitResult

data class GetEntranceTargetResult(
    val first_recharge:FirstRechargeRewardInitResult? =null,
    val newcomer_task:NewcomerTaskTargetResult? =null,
)
