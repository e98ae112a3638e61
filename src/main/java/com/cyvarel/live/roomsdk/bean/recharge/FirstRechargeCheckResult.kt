package com.cyvarel.live.roomsdk.bean.recharge

/**
 * Whether the user has made the first recharge yet.
 */
data class FirstRechargeCheckResult(
    val has_first_recharged: Boolean? = null
)
