package com.cyvarel.live.roomsdk.bean.recharge

/**
 * A gift of the first recharge pack.
 */
data class FirstChargeGiftJson(
    val icon: String? = null,
    val name: String? = null
)
