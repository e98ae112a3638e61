/*
 * Declares the room web view's host operations: registering JS function names and bridge handlers,
 * checking whether a handler name exists, minimize, show and close events, and reading the origin
 * scheme.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.api

import com.cyvarel.live.base.jsb.legacy.BridgeHandler
import com.cyvarel.live.roomsdk.room.biz.webview.data.JSMinimizeWindow

interface IMlWebView {

    fun registerFunc(funcName: String?)

    fun unRegisterFunc(funcName: String?)

    fun registerJsHandler(handlerName: String?, handler: BridgeHandler)

    fun hasJsHandlerName(handlerName: String?): Boolean

    fun onMinimizeWindow(data: JSMinimizeWindow?)
    fun onWebViewShow()

    fun onWebViewClose()

    fun getOriginScheme(): String?
}
