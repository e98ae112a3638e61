/*
 * Removes the order shown on a banner from SwipeCardPushOverlayManager, but only while no
 * animation runs and this exact payload is still the one displayed.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

internal class BannerRemoveOrderAction(private val payload: AnchorPushQueueItem) : () -> Unit {
    override fun invoke() {
        if (!SwipeCardPushOverlayManager.isAnimating && SwipeCardPushOverlayManager.currentPayload === payload) {
            SwipeCardPushOverlayManager.removeEntertainmentOrder(
                (payload as AnchorPushQueueItem.Order).notice.orderId,
                payload.notice.ownerMid,
            )
        }
    }
}
