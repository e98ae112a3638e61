/*
 * Wraps one optional src, which in turn holds the tier data.
 */
package com.cyvarel.live.roomsdk.bean.recharge

data class FirstRechargeRewardAwardsNotifyResult(
    val src: FirstRechargeRewardAwardsNotifySrc? = null,
)
