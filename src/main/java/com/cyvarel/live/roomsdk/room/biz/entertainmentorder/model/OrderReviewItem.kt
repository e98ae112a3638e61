/*
 * Holds one order's service, anchor, price, timing and review fields, each defaulting to zero or
 * null, and derives isReviewable from them.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model

data class OrderReviewItem(
    val order_id: Long = 0L,
    val status: Long = 0L,

    val service_id: Long = 0L,
    val service_name: String? = null,
    val service_icon: String? = null,

    val anchor_mid: Long = 0L,
    val anchor_nickname: String? = null,
    val anchor_avatar: String? = null,

    val paid_price_coin: Long = 0L,
    val created_at: Long = 0L,
    val accept_deadline: Long = 0L,
    val accept_remaining_sec: Long = 0L,

    val start_at: Long = 0L,
    val service_end_at: Long = 0L,

    val can_review: Boolean = false,
    val rating: Long = 0L,

    val review_content: String? = null,

    val reviewed_at: Long = 0L,
    val age: Long = 0L,
    val feature_tags: List<OrderReviewFeatureTag>? = null,
) {

    /**
     * True only when the order, anchor and service ids are all positive, status is 4 or 5,
     * can_review is set, and rating and reviewed_at are both still zero; for example, status 6 or
     * a rating of 3 gives false even when can_review is true.
     */
    val isReviewable: Boolean
        get() = order_id > 0L &&
                anchor_mid > 0L &&
                service_id > 0L &&
                status in 4..5 &&
                can_review &&
                rating == 0L &&
                reviewed_at == 0L
}
