/*
 * Carries reward details for a notice; every field is nullable, with reward_left_expire and
 * reward_end_time as Long values and the rest as strings.
 */
package com.cyvarel.live.roomsdk.bean.chat.popups

data class GiftGameCouponExpiryNotifyMsg(
    val reward_icon: String?,
    val reward_name: String?,
    val reward_left_expire: Long?,
    val reward_cost: String?,
    val reward_msg: String?,
    val reward_link: String?,
    val reward_end_time: Long?,
)
