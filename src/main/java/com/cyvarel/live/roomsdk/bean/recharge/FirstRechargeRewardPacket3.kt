/*
 * Holds discount data for a first-recharge offer: a discount string, several image URLs, old and
 * new FirstRechargeRewardTiers, and a URL. Every field is nullable with a null default.
 */
package com.cyvarel.live.roomsdk.bean.recharge

data class FirstRechargeRewardPacket3(
        val discount : String? = null,
        val discount_decr_img :String? = null,
        val discount_benefit_img :String? = null,
        val discount_buy_img :String? = null,
        val best_luck_img :String? = null,
        val discount_res_img :String? = null,
        val discount_not_res_img :List<String>? = null,
        val old_tiers : FirstRechargeRewardTiers? = null,
        val new_tiers : FirstRechargeRewardTiers? = null,
        val discount_url :String? = null
)
