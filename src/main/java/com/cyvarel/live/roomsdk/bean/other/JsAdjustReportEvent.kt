package com.cyvarel.live.roomsdk.bean.other

/**
 * Posted when a web page asks for an adjust report of the given event token.
 */
data class JsAdjustReportEvent(
    val token: String? = null
)
