/*
 * Event posted when a half web sheet is dismissed, carrying its URL and scheme.
 */
package com.cyvarel.live.roomsdk.room.biz.webview

data class HalfWebSheetClosedEvent(
    val url: String?,
    val originScheme: String?
)
