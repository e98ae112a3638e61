/*
 * Receives banner actions per order id, with a Boolean completion, and timeouts.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

internal interface EntertainmentOrderPushCallbacks {
    fun onAction(orderId: String, action: EntertainmentOrderPushAction, complete: (Boolean) -> Unit)
    fun onTimeout(orderId: String)
}
