/*
 * Swipe quota state whose fields are all nullable and default to null.
 */
package com.cyvarel.live.app.biz.post.bean

data class HeartMatchSwipeStatus(
    val round: String? = null,
    val is_reach_limit: Boolean? = null,
    val rest_count: Long? = null,
    val total_count: Long? = null,
    val next_card_time: String? = null
) {

}
