/*
 * Pairs an optional FirstRechargeRewardTiers with an image URL; both default to null.
 */
package com.cyvarel.live.roomsdk.bean.recharge

data class FirstRechargeRewardPacket2(
        val tiers : FirstRechargeRewardTiers? = null,
        val img_decr_url :String? = null
)
