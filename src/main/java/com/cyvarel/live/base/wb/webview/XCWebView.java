/*
 * WebView built on BridgeWebView that forwards scroll changes to one optional listener and enables
 * third-party cookies on request. It also guards loadUrl and setOverScrollMode against failures,
 * the latter only when no WebView provider can be loaded.
 */
package com.cyvarel.live.base.wb.webview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.cyvarel.live.base.wb.github.lzyzsd.jsbridge.BridgeWebView;

public class XCWebView extends BridgeWebView {

    private OnScrollChangeListener onScrollChangeListener;

    public XCWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XCWebView(Context context) {
        super(context);
    }


    /**
     * uri is not read. This enables third-party cookies for the given view and flushes the cookie
     * store to persistent storage.
     */
    public void syncCookies(XCWebView xcWebView, Uri uri) {
        CookieSyncManager.createInstance(xcWebView.getContext());
        CookieManager.getInstance().setAcceptThirdPartyCookies(xcWebView, true);
        CookieManager.getInstance().flush();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * 对外api
     */

    public OnScrollChangeListener getOnScrollChangeListener() {
        return onScrollChangeListener;
    }


    /**
     * Holds one listener; registering again replaces the previous one.
     */
    public void registerOnScrollChangeListener(final OnScrollChangeListener listener) {
        this.onScrollChangeListener = listener;
    }

    /**
     * The argument is ignored. This clears both the View-level listener set through
     * setOnScrollChangeListener and the field used by onScrollChanged.
     */
    public void unregisterOnScrollChangeListener(final OnScrollChangeListener listener) {
        setOnScrollChangeListener(null);
        this.onScrollChangeListener = null;
    }

    public interface OnScrollChangeListener {
        void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    @Override
    public void loadUrl(String url) {
        try {
            // A NullPointerException from loading is printed and swallowed, so the call just does
            // nothing.
            super.loadUrl(url);
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void setOverScrollMode(int mode) {
        try {
            super.setOverScrollMode(mode);
        } catch (Throwable e) {
            final String exceptionString = Log.getStackTraceString(e);
            // Only failures whose stack trace names a missing or unloadable WebView provider are
            // swallowed. Any other Throwable is rethrown unchanged.
            if (exceptionString.contains("android.content.pm.PackageManager$NameNotFoundException")
                    || exceptionString.contains("java.lang.RuntimeException: Cannot load WebView")
                    || exceptionString.contains("android.webkit.WebViewFactory$MissingWebViewPackageException: Failed to load WebView provider: No WebView installed")) {
                e.printStackTrace();
            } else {
                throw e;
            }
        }
    }

}
