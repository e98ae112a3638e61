/*
 * Describes one reward item by type code, names, ids, duration, count and image URLs, all
 * nullable.
 */
package com.cyvarel.live.roomsdk.bean.recharge

data class FirstRechargeRewardItem(
    val item_type: String? = null,
    val display_name: String? = null,
    val item_id: String? = null,
    val duration: Int? = null,
    val item_url: String? = null,
    val count: String? = null,
    val bg_url: String? = null
) {
    companion object {
        /**
         * Declared as a String, matching the type of item_type.
         */
        const val ITEM_TYPE_COINS = "8"
    }
}
