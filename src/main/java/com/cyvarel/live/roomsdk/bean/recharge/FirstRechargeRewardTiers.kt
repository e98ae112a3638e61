/*
 * Describes one recharge tier with amount strings, an Int value, reward items, separate iOS and
 * Android product ids, and a URL, all defaulting to null.
 */
package com.cyvarel.live.roomsdk.bean.recharge

data class FirstRechargeRewardTiers(
        val display_amount : String? = null,
        val origin_amount : String? = null,
        val value :Int? = null,
        val reward_items :List<FirstRechargeRewardItem>? = null,
        val product_id_ios :String? = null,
        val product_id_android :String? = null,
        val packet_url :String? = null
)
