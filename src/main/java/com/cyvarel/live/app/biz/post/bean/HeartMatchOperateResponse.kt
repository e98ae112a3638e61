/*
 * Result of an operation, with a numeric code, a message and an optional swipe status.
 */
package com.cyvarel.live.app.biz.post.bean

data class HeartMatchOperateResponse(
    val code: Long? = null,
    val msg: String? = null,
    val swipe_info: HeartMatchSwipeStatus? = null
)
