/*
 * Implements WebViewCache as a pass-through. The lifecycle and page-finished hooks do nothing, and
 * loadUrl hands the URL straight to the WebView.
 */
package com.cyvarel.live.base.wb.webview;

import android.content.Context;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public class DefaultWebViewCache implements WebViewCache{

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public WebResourceResponse getWebResourceResponse(WebView webView, String url) {
        // Null means there is no cached response, so the WebView fetches the resource itself.
        return null;
    }
    @Override
    public void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {

    }
}
