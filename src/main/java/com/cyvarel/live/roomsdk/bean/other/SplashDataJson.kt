package com.cyvarel.live.roomsdk.bean.other

/**
 * The splash screens the server offers.
 */
data class SplashDataJson(
    val data: List<SplashJson>? = null
)
