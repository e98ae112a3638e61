/*
 * Registers an IntfLingXian bridge on a WebView under the JavaScript name LingxianAndroid; a null
 * WebView is skipped.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.jshandler.jsfun

import android.content.Context
import android.webkit.WebView

class WfJsInterface {
    companion object {
        const val INTF_LINGXIAN = "LingxianAndroid"
    }

    fun register(
        webView: WebView?,
        context: Context,
    ) {
        webView?.addJavascriptInterface(IntfLingXian(webView, context), INTF_LINGXIAN)
    }

}
