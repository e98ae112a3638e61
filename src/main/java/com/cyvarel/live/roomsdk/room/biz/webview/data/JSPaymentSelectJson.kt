/*
 * Holds two required Int values, amount and coins, with no defaults.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.data

data class JSPaymentSelectJson(
    val amount:Int,
    val coins:Int
)
