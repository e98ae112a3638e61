/*
 * Carries an integer rating, optional review text and a reviewed_at Long, each defaulting to zero
 * or null so it can be built with no arguments.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model

data class OrderReviewDetail(
    val rating: Int = 0,
    val review_content: String? = null,
    val reviewed_at: Long = 0,
)
