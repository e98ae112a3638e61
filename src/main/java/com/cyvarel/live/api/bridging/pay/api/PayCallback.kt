/*
 * Reports a payment outcome; every parameter has a default, so a caller may pass just a code.
 */
package com.cyvarel.live.api.bridging.pay.api

/**
 * 支付结果
 */
interface PayCallback {
    fun onPayResult(code: Int = 0,
                    productId: String? = null,
                    payType: Int = 0,
                    orderId: String? = null,
                    msg: String? = null)
}
