/*
 * Result of a review attempt: a success flag, a reason and an optional error.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

data class OrderReviewResult(
    val success: Boolean,
    val reason: String,
    val error: Throwable? = null
)
