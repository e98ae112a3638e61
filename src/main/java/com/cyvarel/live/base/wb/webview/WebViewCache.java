/*
 * Defines a pluggable WebView loading layer: create and destroy hooks, URL loading, a
 * page-finished callback and a per-URL resource lookup.
 */
package com.cyvarel.live.base.wb.webview;

import android.content.Context;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public interface WebViewCache {
    void loadUrl(WebView webView, String url);

    void onCreate(Context context);

    void onPageFinished(WebView webView, String url);

    WebResourceResponse getWebResourceResponse(WebView webView, String url);
    void onDestroy();
}
