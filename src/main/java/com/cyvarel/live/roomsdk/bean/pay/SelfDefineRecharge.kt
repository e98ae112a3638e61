/*
 * Custom recharge status, defaulting to 0, plus nullable text and error message.
 */
package com.cyvarel.live.roomsdk.bean.pay

data class SelfDefineRecharge(
    val status: Int? = 0,
    val text: String?,
    val error_msg: String?
)
