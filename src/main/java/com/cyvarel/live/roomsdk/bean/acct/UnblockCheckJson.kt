/*
 * Holds count, total and an optional message; both counts default to zero.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class UnblockCheckJson(
        var count: Int=0,
        var msg: String?= null,
        var total: Int=0
)
