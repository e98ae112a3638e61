/*
 * Wraps a non-null list of ExchangeItem entries under the items field.
 */
package com.cyvarel.live.roomsdk.bean.acct.signup

data class SignUpHotExchangesJson(
    val items: List<ExchangeItem>
)
