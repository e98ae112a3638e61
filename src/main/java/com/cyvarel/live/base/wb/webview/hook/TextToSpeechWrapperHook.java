/*
 * Implements WebViewHook; the constructor passes the application context to disableAccessibility,
 * and hook leaves the given WebView unchanged.
 */
package com.cyvarel.live.base.wb.webview.hook;

import android.content.Context;
import android.webkit.WebView;

import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;

public class TextToSpeechWrapperHook implements WebViewHook {

    public TextToSpeechWrapperHook() {
        disableAccessibility(BaseApplication.getAppContext());
    }

    @Override
    public void hook(WebView webView) {
    }

    static private void disableAccessibility(Context context) {
    }
}
