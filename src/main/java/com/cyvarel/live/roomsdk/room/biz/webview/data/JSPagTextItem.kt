/*
 * Pairs nullable text with a required max_length integer that has no default.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.data

data class JSPagTextItem(
    val text: String? = null,
    val max_length: Int
)
