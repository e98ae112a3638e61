/*
 * The close handler recognises only the two source values below; productId is compared only for
 * the Google purchase source.
 */
package com.cyvarel.live.base.biz.recharge.frr

/**
 * 支付成功后用于关闭首充奖励弹窗的事件。
 */
class FirstRechargeRewardPayCloseEvent(
    val source: String,
    val productId: String? = null,
) {
    companion object {
        const val SOURCE_SOCKET_5131 = "SOCKET_5131"
        const val SOURCE_GOOGLE_PURCHASE_OK = "GOOGLE_PURCHASE_OK"
    }
}
