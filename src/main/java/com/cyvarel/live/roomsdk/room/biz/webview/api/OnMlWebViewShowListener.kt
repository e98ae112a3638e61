/*
 * Receives a notice when the web view is shown and when it is closed.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.api

interface OnMlWebViewShowListener {

    fun onWebViewShow()

    fun onWebViewClose()
}
