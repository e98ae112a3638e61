package com.cyvarel.live.roomsdk.bean.room

/**
 * The pending requests for one kind of guard mic (type "gold" or "silver") and how many there are.
 */
data class MicApply(
    val type: String? = null,
    val mic_apply_cnt: Int? = null
)
