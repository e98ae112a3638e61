/*
 * Holds the log tag shared by the JS handler dispatch code.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.jshandler

internal object JsHandlerLog {
    const val TAG = "jsHandler"
}
