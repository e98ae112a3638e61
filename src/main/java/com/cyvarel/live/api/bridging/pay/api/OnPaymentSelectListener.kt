/*
 * Receives the payment type a user picks, as an integer code.
 */
package com.cyvarel.live.api.bridging.pay.api

/**
 * 支付方式选择
 */
interface OnPaymentSelectListener {
    fun onSelect(payType: Int)
}
