/*
 * Holds an integer enable flag and an optional URL, defaulting to 0 and null.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class ImAutoJumpJson(
    val enable: Int = 0,
    val url: String? = null
)
