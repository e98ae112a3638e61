/*
 * Holds one exchange entry's fields, each nullable and defaulting to null.
 */
package com.cyvarel.live.roomsdk.bean.acct.signup

data class ExchangeItem(
    val icon: String? = null,
    val type_desc: String? = null,
    val name: String? = null,
    val beans: Int? = null
)
