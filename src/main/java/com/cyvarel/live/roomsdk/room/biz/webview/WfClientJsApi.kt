/*
 * Lets page JavaScript ask the host app to open a scheme URL through the shared scheme router,
 * then reports the outcome through the JS callback; the web view reference and destroyed check
 * come from the base class.
 */
package com.cyvarel.live.roomsdk.room.biz.webview

import android.webkit.JavascriptInterface
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.jsb.annotation.JsApiAlias
import com.cyvarel.live.base.jsb.core.universal.JsCallbackFunction
import com.cyvarel.live.base.wb.github.lzyzsd.jsbridge.BridgeWebView
import org.json.JSONObject
import java.lang.ref.WeakReference

open class WfClientJsApi(webView: WeakReference<BridgeWebView>?) : WfClientJsApiBase(webView) {

    companion object {
        const val namespace_hiya = "hiya"
        const val namespace_empty = ""
    }

    @JavascriptInterface
    @JsApiAlias("openUrl", "openSchemeUrl")
    fun openSchemeUrl(args: JSONObject?, jsCallback: JsCallbackFunction?) {
        // Once the web view is gone, this returns without calling back, so the page gets no reply.
        if (isDestroyed()) return
        if (args != null) {
            val url = args.optString("url")
            // A missing "from" key falls back to "web".
            val from = args.optString("from", "web") ?: "web"
            val isSuccess = SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                context, url, from, SchemeOpenUrlExtras("internal")
            )
            // Success replies with code 0; failure replies with code -1, a reason and the URL that
            // was tried.
            jsCallback?.onCallback(JSONObject().apply {
                if (isSuccess) {
                    put("code", 0)
                } else {
                    put("code", -1)
                    put("reason", "URL_NOT_SUPPORTED")
                    put("url", url)
                }
            })
        }
    }
}
