/*
 * Holds one gift quantity option, defaulting to an amount of 1.
 */
package com.cyvarel.live.roomsdk.bean.gift

data class GiftAmountJson(
  var amount: Int = 1,
  var text: String = "",
  var customQuantity: Boolean = false,
  var backpackFullDelivery: Boolean = false
)
