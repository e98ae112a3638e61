/*
 * A submitter reports the outcome of each submit through complete, and release does nothing unless
 * an implementation overrides it.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

fun interface OrderReviewSubmitter {

    fun submit(
        request: OrderReviewSubmission,
        complete: (OrderReviewResult) -> Unit,
    )

    fun release() = Unit

}
