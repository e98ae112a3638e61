/*
 * Flow collector that ignores the emitted OrderCardStore state and, on every emission, re-renders
 * the service status of each holder currently in the adapter's visibleSessionHolders.
 */
package com.cyvarel.live.im.biz.conversation.ui

import com.cyvarel.live.base.biz.entertainmentorder.OrderCardStore
import kotlinx.coroutines.flow.FlowCollector

/**
 * 服务状态收集器：当某个状态变化时，刷新对应的 UI
 */
internal class ServiceStatusFlowCollector<T>(
    private val adapter: ConvAdapter
) : FlowCollector<OrderCardStore.State> {
    override suspend fun emit(value: OrderCardStore.State) {
        adapter.visibleSessionHolders.forEach { holder ->
            holder.renderServiceStatus()
        }
    }
}
