/*
 * Holds an optional list of coupon entries whose fields are all nullable.
 */
package com.cyvarel.live.roomsdk.bean.coupon

data class CouponListJson(
    val list: List<CouponList>?
) {
    /**
     * Only cost and id are Int; num, card_cost and expire stay strings.
     */
    data class CouponList(
        val icon: String?,
        val num: String?,
        val card_cost: String?,
        val card_type: String?,
        val cost: Int?,
        val name: String?,
        val cost_icon: String?,
        val expire: String?,
        val id: Int?
    )
}
