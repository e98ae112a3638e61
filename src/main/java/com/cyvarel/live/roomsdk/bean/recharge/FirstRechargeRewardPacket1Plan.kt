/*
 * Holds one first-recharge product plan; every field is nullable and defaults to null.
 */
package com.cyvarel.live.roomsdk.bean.recharge

data class FirstRechargeRewardPacket1Plan(
        val product_id: String? = null,
        val pack_coin: Long? = null,
        val bubble_text: String? = null,
        val coins: Long? = null,
        val tip: String? = null
)
