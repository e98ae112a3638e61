/*
 * Sends native-to-page notifications. Each function calls a named JavaScript handler on the given
 * web view with an empty string payload and no response callback, so the page learns of window,
 * modal, family-message or red-packet changes but nothing comes back. A null view makes the call
 * do nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.jshandler.helper

import com.cyvarel.live.base.wb.github.lzyzsd.jsbridge.BridgeWebView
import com.cyvarel.live.roomsdk.room.biz.webview.MlWebView

object JsCallHandlerHelper {

    /**
     * 调用onMinimizeWindow
     */
    fun callOnMinimizeWindowHandler(webView: BridgeWebView?) {
        webView?.callHandler("onMinimizeWindow", "", null)
    }

    /**
     * 调用onMaximizeWindow
     */
    fun callOnMaximizeWindowHandler(webView: BridgeWebView?) {
        webView?.callHandler("onMaximizeWindow", "", null)
    }

    /**
     * 调用onCloseModal
     */
    fun onCloseModal(mlWebView: MlWebView?) {
        mlWebView?.callHandler("onCloseModal", "", null)
    }

    /**
     * @param webView 家族系统消息变化
     */
    fun callFamilySystemMsgNumChange(webView: BridgeWebView?) {
        webView?.callHandler("onFamilySystemMsgNumChange", "", null)
    }

    /**
     * @param webView 红包变化
     */
    fun onRedPacketChange(webView: BridgeWebView?) {
        webView?.callHandler("onRedPacketChange", "", null)
    }
}
