/*
 * Handles long presses on a WebView. When the hit is an image whose source is non-empty and passes
 * UrlUtils.isUrl, the source goes to onImageEvent, whose return value decides whether the press is
 * consumed.
 */
package com.cyvarel.live.base.wb.webview;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.cyvarel.live.base.net.util.UrlUtils;

public class WebViewLongListenerDelegate implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        // The listener must be set on a WebView, or this cast fails.
        WebView webView = (WebView) v;
        WebView.HitTestResult result = webView.getHitTestResult();
        if (result.getType() == WebView.HitTestResult.IMAGE_TYPE) {
            String src = result.getExtra();
            if (TextUtils.isEmpty(src))
                return false;

            if (UrlUtils.isUrl(src)) {
                return onImageEvent(src);
            }
        }
        return false;
    }

    public boolean onImageEvent(String url) {
        return false;
    }
}
