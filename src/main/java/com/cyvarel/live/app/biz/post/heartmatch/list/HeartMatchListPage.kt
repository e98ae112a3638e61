package com.cyvarel.live.app.biz.post.heartmatch.list

/**
 * One page of HeartMatch list items.
 */
data class HeartMatchListPage(
    val page: Int,
    val items: List<HeartMatchListItem>,
    val hasMore: Boolean,
)
