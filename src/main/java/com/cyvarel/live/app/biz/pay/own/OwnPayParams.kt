/*
 * Holds a sku and a mutable order id, which toString prints together.
 */
package com.cyvarel.live.app.biz.pay.own

class OwnPayParams(private val sku: String, var orderId: String) {

    override fun toString(): String {
        return "OwnPayParams(sku='$sku', orderId='$orderId')"
    }
}
