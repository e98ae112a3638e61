/*
 * Groups optional lists of JSPagTextItem texts and image strings, both defaulting to null.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.data

data class JSPagInfo(
    val texts: ArrayList<JSPagTextItem>? = null,
    val imgs: ArrayList<String>? = null,
)
