/*
 * Holds tier and plan lists plus an image URL; each may be null.
 */
package com.cyvarel.live.roomsdk.bean.recharge

data class FirstRechargeRewardPacket1(
    val tiers: List<FirstRechargeRewardTiers>? = null,
    val plan_list: List<FirstRechargeRewardPacket1Plan>? = null,
    val img_decr_url: String? = null
)
