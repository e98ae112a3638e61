/*
 * Holds a target flag, phase and status codes, trigger thresholds and a reason; every field may be
 * null.
 */
package com.cyvarel.live.roomsdk.bean.recharge

data class FirstRechargeRewardInitResult(
    val is_target: Boolean? = null,
    val phase: Int? = null,
    val status: Int? = null,
    val trigger_thresholds: FirstRechargeRewardTriggerThresholds? = null,
    val reason: String? = null
)
