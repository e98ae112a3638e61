/*
 * Same shape as BuyLightUpJson, but with a Long cost and the package-level CardInfo.
 */
package com.cyvarel.live.roomsdk.bean.lightup

data class BuyMusicianJson(
    val total_cost: Long?,
    val seat_info: BuyLightUpJson.SeatInfo?,
    val card_info: CardInfo?,
    val is_show: Boolean?,
)
