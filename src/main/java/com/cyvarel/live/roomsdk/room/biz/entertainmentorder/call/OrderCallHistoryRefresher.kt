package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

import com.cyvarel.live.base.biz.entertainmentorder.OrderCardStore
import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPush
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * After a call ends, asks the order card store to reload the order, so the chat's order card shows
 * the state the call left it in. The store runs on the main thread.
 */
internal object OrderCallHistoryRefresher {

    suspend fun refresh(order: OrderStatusPush) {
        withContext(Dispatchers.Main) {
            OrderCardStore.refresh(order.orderId.toString())
        }
    }
}
