/*
 * Describes a login error with an optional title, message and URL.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class LoginErrTip(
        var title: String? = null,
        var msg: String? = null,
        var url: String? = null
)
