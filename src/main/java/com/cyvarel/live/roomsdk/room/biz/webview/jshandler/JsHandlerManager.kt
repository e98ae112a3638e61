/*
 * Registers a web view JS handler for each name in JsServiceApi.SUPPORT that the merged JS object
 * does not already handle, and forwards every such call to a JsHandlerImplManager created on first
 * use. The context is held through a WeakReference, so calls that arrive after it has been
 * collected are logged and dropped without a callback.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.jshandler

import android.content.Context
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.jsb.core.universal.MergedJavascriptObject
import com.cyvarel.live.roomsdk.room.biz.webview.api.IMlWebView
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.constants.JsServiceApi
import com.cyvarel.live.util.log.HyLog
import java.lang.ref.WeakReference

class JsHandlerManager(private val iMlWebView: IMlWebView) {
    companion object {
        const val TAG = "JsHandlerManager"
    }

    private val mJsHandlerImplManager by lazyFast { JsHandlerImplManager(iMlWebView) }

    private fun registerJsHandler(mlWebView: WeakReference<Context>, jsHandlerName: String) {
        iMlWebView.registerJsHandler(jsHandlerName) { s1, function ->
            val webviewContext: Context? = mlWebView.get()
            if (webviewContext == null) {
                HyLog.d(TAG, "context is null!", true)
            }
            webviewContext?.let { context ->
                mJsHandlerImplManager.handle(context, jsHandlerName, s1!!, function)
            }
        }
    }

    /** Register JavaScript methods */
    fun registerHandlers(context: WeakReference<Context>, merged: MergedJavascriptObject) {
        //jsApi
        for (method in JsServiceApi.SUPPORT) {
            // Names the merged object already handles are skipped, so its own handler stays in
            // charge.
            if (merged.getHandler(method) == null) {
                registerJsHandler(context, method)
            }
        }
    }

    fun release() {
        mJsHandlerImplManager.release()
    }
}
