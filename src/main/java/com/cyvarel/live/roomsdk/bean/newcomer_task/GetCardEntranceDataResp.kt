/*
 * Pairs optional first-recharge reward details with optional newcomer-task entrance data; either
 * can be null.
 */
package com.cyvarel.live.roomsdk.bean.newcomer_task

import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult

data class GetCardEntranceDataResp(
    val first_recharge: FirstRechargeRewardDetailResult? = null,
    val newcomer_task: NewcomerTaskEntranceData? = null,
)
