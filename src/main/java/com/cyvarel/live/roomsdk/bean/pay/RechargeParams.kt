/*
 * Pairs an integer recharge type with a URL that may be null.
 */
package com.cyvarel.live.roomsdk.bean.pay

data class RechargeParams(
    var type: Int,
    var url: String?
)
