package com.cyvarel.live.roomsdk.bean.other

/**
 * A splash screen: what it shows (splash_type 0 an image, 1 a file to download; effect_type and
 * effect_url), when it runs (st to et, in seconds), how many seconds it stays, and where
 * tapping it leads.
 */
data class SplashJson(
    val splash_type: Int? = null,
    val effect_type: Int? = null,
    val effect_url: String? = null,
    val st: Long? = null,
    val et: Long? = null,
    val duration: Int = 0,
    val scheme: String? = null
)
