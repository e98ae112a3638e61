/*
 * Holds one payment's order ids, token, sku and verify flag. Two records are equal when their
 * orderId values match.
 */
package com.cyvarel.live.roomsdk.room.infra.net.json

data class PayDataJson(
    var orderId: String? = null,
    var googleOrderId: String? = null,
    var token: String? = null,
    var sku: String? = null,
    var isNeedVerify: Boolean? = false,

    ) {

    override fun equals(other: Any?): Boolean {
        return orderId == (other as PayDataJson).orderId
    }
}
