/*
 * Groups a card, a seat and a total cost into one record, using nested card and seat types.
 */
package com.cyvarel.live.roomsdk.bean.luckybag

/**
 * No property is nullable or has a default, so every value must be supplied at construction.
 */
data class SpecialPackCardInfo(
    val card_info: Cardinfo,
    val is_show: Boolean,
    val seat_info: Seatinfo,
    val total_cost: Int
) {
    data class Cardinfo(
        val icon: String,
        val name: String,
        val num: Int
    )

    data class Seatinfo(
        val seat_expire: Long,
        val seat_icon: String,
        val seat_id: Int,
        val seat_name: String
    )
}
