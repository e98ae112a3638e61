/*
 * Wraps an optional JSPagInfo, which defaults to null when omitted.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.data

data class JSAnimExtInfo(
    val pag_info: JSPagInfo? = null
)
