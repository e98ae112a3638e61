/*
 * Declares a callback-based contract for order calls: start builds a call from an order card, then
 * refresh, perform, subscribe and changeMicrophone address it by callId, each passing back a
 * nullable OrderCallSnapshot.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

import com.cyvarel.live.base.biz.entertainmentorder.OrderCardSnapshot

interface OrderCallSource {
    fun start(order: OrderCardSnapshot, complete: (OrderCallSnapshot?) -> Unit)
    fun refresh(callId: String, complete: (OrderCallSnapshot?) -> Unit)
    fun perform(callId: String, action: OrderCallAction, complete: (OrderCallSnapshot?) -> Unit)
    fun subscribe(callId: String, update: (OrderCallSnapshot?) -> Unit): () -> Unit
    fun changeMicrophone(
        callId: String,
        muted: Boolean,
        complete: (OrderCallSnapshot?) -> Unit
    ) {
        // Default completes at once with null.
        complete(null)
    }
    fun beforeLogout(complete: () -> Unit) = complete()
    fun isAvailable(callId: String): Boolean = true
    fun dispose() = Unit
}
