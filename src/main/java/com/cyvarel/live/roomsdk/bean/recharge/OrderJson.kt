/*
 * Pairs an order_id with a googlepay_code, both mutable nullable strings.
 */
package com.cyvarel.live.roomsdk.bean.recharge

data class OrderJson(
    var googlepay_code: String?,
    var order_id: String?
)
