/*
 * Wraps one optional msg string, which stays null unless a value is supplied.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class UnblockJson(
    var msg: String? = null
)
