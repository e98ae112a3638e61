/*
 * Describes one recharge option, with integer price and coins, while enable and all three trailing
 * text fields may be null.
 */
package com.cyvarel.live.roomsdk.bean.pay

data class RechargeListItem(
    var id: String,
    var name: String,
    var price: Int,
    var coins: Int,
    var type: String,
    var currency: String,
    var enable: Boolean?,
    var extra: String,
    var bubble_text: String? = null,
    var bubble_text_new: String? = null,
    var pack_coin: String? = null
)
