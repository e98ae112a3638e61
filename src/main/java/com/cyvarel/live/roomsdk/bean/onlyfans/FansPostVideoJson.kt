package com.cyvarel.live.roomsdk.bean.onlyfans

/**
 * A video of a fans-only post.
 */
data class FansPostVideoJson(
    val url: String? = null,
    val w: Int? = null,
    val h: Int? = null
)
