/*
 * Holds access and refresh tokens with their expiries; expire has no default value.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class TokensJson(
    var token: String?= null,
    var refresh_token: String?= null,
    var expire: Long?,
    var expire_refresh: Long = 0
)
