/*
 * A photo record with its like count and its like state held as an Int flag.
 */
package com.cyvarel.live.roomsdk.bean.img

data class PhotoJson(
    val mid: Long,
    var like_count: Int,
    var liked: Int,
    val photo_id: Long,
    val photo_url: String
)

/**
 * Only exactly 1 counts as liked, so 0 or any other value returns false.
 */
fun PhotoJson.isLiked(): Boolean {
    return liked == 1
}
