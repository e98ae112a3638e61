/*
 * Forwards an action chosen on an order banner to SwipeCardPushOverlayManager.handleOrderAction;
 * the payload must be an Order item or the cast throws.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

internal class BannerOrderActionHandler(private val payload: AnchorPushQueueItem) :
    (EntertainmentOrderPushAction) -> Unit {
        override fun invoke(action: EntertainmentOrderPushAction) {
            SwipeCardPushOverlayManager.handleOrderAction(payload as AnchorPushQueueItem.Order, action)
        }
    }
