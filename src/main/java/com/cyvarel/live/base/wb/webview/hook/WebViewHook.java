/*
 * Contract for objects that apply changes to a WebView handed to hook.
 */
package com.cyvarel.live.base.wb.webview.hook;

import android.webkit.WebView;

public interface WebViewHook {

    void hook(WebView webView);

}
