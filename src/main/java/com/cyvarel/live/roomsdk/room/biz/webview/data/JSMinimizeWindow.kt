/*
 * Holds a required force flag and three nullable strings, all as mutable var properties.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.data

data class JSMinimizeWindow(
    var force: Boolean,
    var icon: String? = null,
    var from: String? = null,
    var closeMessage: String? = null
)
