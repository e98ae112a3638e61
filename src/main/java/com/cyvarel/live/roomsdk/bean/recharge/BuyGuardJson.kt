/*
 * Carries a nullable error message and a nullable integer code.
 */
package com.cyvarel.live.roomsdk.bean.recharge

data class BuyGuardJson(
    var err_msg: String?,
    var code: Int?
)
