/*
 * Couples a show flag and a remaining-seconds string with an optional detail packet, all
 * defaulting to null.
 */
package com.cyvarel.live.roomsdk.bean.recharge

data class FirstRechargeRewardConfirmPopupResult(
    val can_show: Boolean? = null,
    val remaining_seconds: String? = null,
    val packet: FirstRechargeRewardDetailResult? = null,
)
