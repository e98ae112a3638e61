package com.cyvarel.live.api.bridging.pay.api

/**
 * Unlike PayCallback, productId here is non-null and there is no orderId.
 */
interface OnRechargeListener {

    /**
     * 支付结果
     * @param status 状态
     */
    fun onPayResult(productId: String, payType: Int, status: Int)
}
