/*
 * Two kinds of queue entry: a swipe payload with a mutable dismiss time, and an order notice with
 * nullable callbacks and mutable progress flags.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

internal sealed class AnchorPushQueueItem {
    class Swipe(val payload: SwipeCardPushPayload, var dismissAtRt: Long = 0L) : AnchorPushQueueItem()

    class Order(
        val notice: EntertainmentOrderPushNotice,
        var callbacks: EntertainmentOrderPushCallbacks?,
    ) : AnchorPushQueueItem() {
        var attempt: Int = 0
        var submitting: Boolean = false
        var completed: Boolean = false
    }
}
