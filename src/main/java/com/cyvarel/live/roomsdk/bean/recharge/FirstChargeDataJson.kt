/*
 * Holds a nullable gift list with title, Double money, Long price and default id.
 */
package com.cyvarel.live.roomsdk.bean.recharge

data class FirstChargeDataJson(
    var gift_list: ArrayList<FirstChargeGiftJson>?,
    var title: String?,
    var money: Double?,
    var price: Long?,
    var default_id: String?
)
