package com.cyvarel.live.api.bridging.pay.api

/**
 * coinsAmount is a Long, so large exchange totals fit without Int overflow.
 */
interface OnPipiCoinExchangeListener {
    /**
     * 金币兑换结果
     * @param coinsAmount 金币兑换的数量
     * @param status 状态
     */
    fun onResult(coinsAmount: Long, status: Int)
}
