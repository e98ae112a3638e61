/*
 * Closes the current call when a status push for its order arrives with status 4 and a version at
 * least as new as the order's, ignoring pushes for another owner or when no call is active.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPush
import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPushStore
import kotlinx.coroutines.flow.FlowCollector

class OrderStatusCollector(private val source: OrderCallRemoteSource) :
    FlowCollector<OrderStatusPushStore.State> {

    override suspend fun emit(value: OrderStatusPushStore.State) {
        val current = source.call ?: return
        val push: OrderStatusPush = value.orders[current.order.orderId] ?: return
        if (value.ownerMid != source.ownerMid) return
        if (push.version >= current.order.version && push.status == 4) {
            source.close(current)
        }
    }
}
