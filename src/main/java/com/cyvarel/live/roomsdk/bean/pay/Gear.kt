/*
 * Describes one purchasable tier, keeping product id, price and coins as strings.
 */
package com.cyvarel.live.roomsdk.bean.pay

data class Gear(
    val product_id: String,
    val price: String,
    val coins: String
)
