/*
 * Holds a weak reference to the bridge web view; the context is read on each access, and a null
 * context counts as destroyed.
 */
package com.cyvarel.live.roomsdk.room.biz.webview

import android.content.Context
import com.cyvarel.live.base.wb.github.lzyzsd.jsbridge.BridgeWebView
import java.lang.ref.WeakReference

open class WfClientJsApiBase(webView: WeakReference<BridgeWebView>?) {
    var webView = webView

    val context: Context? get() = webView?.get()?.context

    protected fun isDestroyed() = context == null
}
