/*
 * Holds two optional image strings and an optional Gear tier, all nullable.
 */
package com.cyvarel.live.roomsdk.bean.pay

data class WcConfigJson(
    val first_charge_image: String?,
    val cumulative_recharge_image: String?,
    val gear: Gear?
)
