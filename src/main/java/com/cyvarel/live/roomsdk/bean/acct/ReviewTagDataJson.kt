package com.cyvarel.live.roomsdk.bean.acct

/**
 * A user's review tags and whether the current user has already reviewed them.
 */
data class ReviewTagDataJson(
    val list: List<ReviewTagJson>? = null,
    val is_reviewed: Boolean? = null
)
