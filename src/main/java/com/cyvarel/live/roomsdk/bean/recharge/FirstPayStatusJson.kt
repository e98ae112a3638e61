package com.cyvarel.live.roomsdk.bean.recharge

/**
 * The user's first payment state.
 */
data class FirstPayStatusJson(
    val status: Int? = null
)
