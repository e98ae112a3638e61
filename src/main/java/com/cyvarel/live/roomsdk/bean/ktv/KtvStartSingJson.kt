package com.cyvarel.live.roomsdk.bean.ktv

/**
 * The answer to start singing: the factor the local score is scaled by.
 */
data class KtvStartSingJson(
    val score_factor: Double? = null
)
