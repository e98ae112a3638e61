/*
 * Immutable quick-message entry: msg_id defaults to null and may be omitted, but msg and status
 * are required.
 */
package com.cyvarel.live.roomsdk.bean.chat

data class QuickMessageJson(
    val msg_id: Long? = null,
    val msg: String,
    val status: Int
)
