/*
 * Wraps one mutable nullable String, which must still be passed explicitly, even as null.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class VerifyInviteCodeJson (
    var mid: String?
)
