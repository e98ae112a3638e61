package com.cyvarel.live.roomsdk.bean.other

/**
 * A splash screen: what it shows (splash_type 0 an image, 1 a file to download; effect_type and
 * effect_url), when it runs (st to et, in seconds), how many seconds it stays, and where
 * tapping it leads. Image splashes give their long-screen image in static_url_long, and a sound
 * to play in sound; degree is the draw weight among the candidate splashes, and limit is set by
 * the client while drawing.
 */
data class SplashJson(
    val splash_type: Int? = null,
    val effect_type: Int? = null,
    val effect_url: String? = null,
    val st: Long? = null,
    val et: Long? = null,
    val duration: Int = 0,
    val scheme: String? = null,
    val static_url_long: String? = null,
    val sound: String? = null,
    val degree: Int = 0,
    var limit: Int = 0
)
