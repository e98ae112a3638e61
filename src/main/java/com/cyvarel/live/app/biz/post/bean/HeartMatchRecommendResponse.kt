/*
 * Holds the recommended cards, and the list itself may be null as well as empty.
 */
package com.cyvarel.live.app.biz.post.bean

data class HeartMatchRecommendResponse(
    val list: List<HeartMatchRecommendCardItem>? = null
)
