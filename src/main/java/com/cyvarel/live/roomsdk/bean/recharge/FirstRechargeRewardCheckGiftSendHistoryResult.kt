/*
 * Two nullable flags, both null by default, so unset differs from false.
 */
package com.cyvarel.live.roomsdk.bean.recharge

data class FirstRechargeRewardCheckGiftSendHistoryResult(
    val no_gift_history: Boolean? = null,
    val no_recharge_history: Boolean? = null,
)
