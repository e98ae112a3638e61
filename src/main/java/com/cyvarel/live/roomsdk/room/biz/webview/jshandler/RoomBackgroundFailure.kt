/*
 * Exception carrying a failure code, which also serves as its message.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.jshandler

internal class RoomBackgroundFailure(val code: String) : Exception(code)
