/*
 * Holds a required coins count, with mid, avatar_url, name and type defaulting when omitted.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.data

data class JSAccountTransfer(
    val coins: Long,
    val mid: Long = 0,
    val avatar_url: String? = null,
    val name: String? = null,
    val type: Int = 0,
)
