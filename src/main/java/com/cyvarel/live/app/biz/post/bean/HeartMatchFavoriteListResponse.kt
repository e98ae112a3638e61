/*
 * One page of favorites, whose counts are strings that callers must parse.
 */
package com.cyvarel.live.app.biz.post.bean

data class HeartMatchFavoriteListResponse(
    val list: List<HeartMatchFavoriteItem>? = null,
    val total: String? = null,
    val total_page: String? = null
)
