/*
 * Pairs an optional area string with an optional RegionJson stored under vcode.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class UserAreaJson(
    val area: String? = null,
    val vcode: RegionJson? = null,
)
