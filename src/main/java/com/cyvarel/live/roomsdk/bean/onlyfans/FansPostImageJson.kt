package com.cyvarel.live.roomsdk.bean.onlyfans

/**
 * An image of a fans-only post.
 */
data class FansPostImageJson(
    val url: String? = null,
    val w: Int? = null,
    val h: Int? = null
)
