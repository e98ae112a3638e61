package com.cyvarel.live.roomsdk.chat.popups.swipe

import com.cyvarel.live.base.biz.entertainmentorder.OrderCardAction
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardStore

/**
 * The callbacks of the order banners that syncOrderCards shows: a banner's accept or reject is
 * performed on the order store, and a timeout refreshes the order from it.
 */
internal class SwipeCardPushOverlayManagerSyncOrderCardsCallbacks : EntertainmentOrderPushCallbacks {
    override fun onAction(
        orderId: String,
        action: EntertainmentOrderPushAction,
        complete: (Boolean) -> Unit
    ) {
        val cardAction = when (action) {
            EntertainmentOrderPushAction.ACCEPT -> OrderCardAction.ACCEPT
            EntertainmentOrderPushAction.REJECT -> OrderCardAction.REJECT
            // CHAT has no order-card action, so this returns without calling complete.
            EntertainmentOrderPushAction.CHAT -> return
            // Closing the banner answers nothing: the order is only taken off the banner.
            EntertainmentOrderPushAction.CANCEL -> {
                complete(true)
                return
            }
        }
        OrderCardStore.perform(orderId, cardAction, complete)
    }

    override fun onTimeout(orderId: String) {
        // A timed-out push refreshes the order's state from the store instead of acting on it.
        OrderCardStore.refresh(orderId)
    }
}
