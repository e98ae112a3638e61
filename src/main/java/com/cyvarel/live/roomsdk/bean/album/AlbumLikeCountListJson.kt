/*
 * Wraps a nullable list of per-photo like counts, defaulting to null.
 */
package com.cyvarel.live.roomsdk.bean.album

data class AlbumLikeCountListJson(
        val like_count_arr: ArrayList<AlbumLikeCountJson>? = null
)
