package com.cyvarel.live.roomsdk.bean.recharge

/**
 * A product of the first recharge dialog: its icon, name and price (rmb, in cents).
 */
data class FirstChargeDialogProduct(
    val icon: String? = null,
    val name: String? = null,
    val rmb: Long = 0
)
