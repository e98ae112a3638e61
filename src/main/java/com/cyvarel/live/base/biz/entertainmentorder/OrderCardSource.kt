/*
 * Declares asynchronous card loading and actions, with results delivered through callbacks.
 */
package com.cyvarel.live.base.biz.entertainmentorder

interface OrderCardSource {
    fun refresh(orderId: String?, complete: (List<OrderCardSnapshot>?) -> Unit)
    fun perform(request: OrderCardRequest, complete: (Boolean) -> Unit)
    fun observePeer(peerMid: Long) {}
    /**
     * Returns an unsubscribe function; the default returns a no-op.
     */
    fun subscribe(onSnapshot: (OrderCardSnapshot) -> Unit): () -> Unit = {}
}
