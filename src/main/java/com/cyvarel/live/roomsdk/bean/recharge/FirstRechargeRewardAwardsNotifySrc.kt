/*
 * Carries only optional tier data; tiers defaults to null when absent.
 */
package com.cyvarel.live.roomsdk.bean.recharge

data class FirstRechargeRewardAwardsNotifySrc(
    val tiers: FirstRechargeRewardTiers? = null,
)
