/*
 * Wraps a single optional OrderReviewItem, which stays null when none is supplied.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model

data class OrderReviewResponse(
    val item: OrderReviewItem? = null,
)
