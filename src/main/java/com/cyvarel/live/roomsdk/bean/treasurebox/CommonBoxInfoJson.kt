package com.cyvarel.live.roomsdk.bean.treasurebox

/**
 * Common box info
 */
data class CommonBoxInfoJson(
        val info: CommonBoxJson? = null,
)
