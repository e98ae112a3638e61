/*
 * Holds the endpoint paths used by the @POST annotations in EntertainmentOrderService. const val
 * makes them compile-time constants, which annotation arguments require. Anchor browsing paths sit
 * under anchor/v1, order paths under v1/order.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.api

object EntertainmentOrderServer {
    const val ANCHOR_INDEX = "/anchor_service/app/anchor/v1/anchor_index"
    const val ANCHOR_LIST = "/anchor_service/app/anchor/v1/anchor_list"
    const val ANCHOR_INFO = "/anchor_service/app/anchor/v1/anchor_info"
    const val ORDER_CARD = "/anchor_service/app/v1/order/card"
    const val ORDER_CHECK = "/anchor_service/app/v1/order/check"
    const val ORDER_PAY = "/anchor_service/app/v1/order/pay"
    const val ORDER_ACTION = "/anchor_service/app/v1/order/action"
    /**
     * Only this path and the next sit under the anchor's order branch.
     */
    const val ANCHOR_ORDER_ACCEPT_REJECT = "/anchor_service/app/v1/anchor/order/accept_reject"
    const val ANCHOR_ORDER_ACTION = "/anchor_service/app/v1/anchor/order/action"
}
