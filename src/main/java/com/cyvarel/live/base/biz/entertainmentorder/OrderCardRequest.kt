/*
 * Bundles one action with its order and service ids; version defaults to -1 when omitted.
 */
package com.cyvarel.live.base.biz.entertainmentorder

data class OrderCardRequest(
    val orderId: String,
    val serviceId: Long,
    val action: OrderCardAction,
    val version: Long = -1L,
)
