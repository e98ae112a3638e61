/*
 * Holds one guard product's pricing and display data; only the coupon and card list fields can be
 * reassigned after construction.
 */
package com.cyvarel.live.roomsdk.bean.other

data class GuardProduct(
    val cost: Int,
    val price: Int,
    val type: String,
    val valid_time: Int,
    val gift_id: Long,
    val icon_urls: List<String>,
    val frame_url: String?,
    val tab_url: String?,
    var user_guard_coupon: UserGuardCoupon,
    var user_guard_card_list: List<UserGuardCardList>

)
