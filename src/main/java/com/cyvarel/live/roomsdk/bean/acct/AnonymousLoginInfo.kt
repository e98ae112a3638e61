/*
 * Pairs a numeric mid with a token that may be null.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class AnonymousLoginInfo(
    var mid: Long,
    var token: String?,
)
