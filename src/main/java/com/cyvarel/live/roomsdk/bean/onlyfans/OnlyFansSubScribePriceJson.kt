/*
 * One subscription plan: type code, optional name, list price, shown price and optional discount
 * text.
 */
package com.cyvarel.live.roomsdk.bean.onlyfans

data class OnlyFansSubScribePriceJson(
    val type: Int,// --1:包月，2:半年，3:年付
    val name: String? = null,
    val price: Long,// --原价，U豆
    val showPrice: Long,// --折扣价，U豆
    val discount_text: String? = null,// --折扣信息
)
