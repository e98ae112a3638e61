/*
 * Carries one review of an order, its numeric rating and its text content.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

data class OrderReviewSubmission(
    val orderId: String,
    val rating: Int,
    val content: String,
)
