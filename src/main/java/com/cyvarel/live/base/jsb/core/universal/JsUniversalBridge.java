package com.cyvarel.live.base.jsb.core.universal;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * Android side JavaScript bridge abstract.
 */
public abstract class JsUniversalBridge implements JavascriptEvaluator {
    public static final String MESSAGE_BRIDGE_CALL = "BRIDGE_CALL";
    public static final String MESSAGE_BRIDGE_PROTOCOL = "BRIDGE_PROTOCOL";

    private boolean mDestroyed = false;

    /**
     * JavaScript bridge has been destroyed.
     *
     * @return Return true if has already destroyed.
     */
    public final boolean isDestroyed() {
        // Final, so subclasses change the state only through setDestroyed.
        return mDestroyed;
    }

    /**
     * Call by child clazz when destroyed.
     *
     * @param destroyed
     */
    protected void setDestroyed(boolean destroyed) {
        this.mDestroyed = destroyed;
    }

    /**
     * Destroy this bridge.
     */
    public abstract void destroy();

    public abstract void onDestroy();

    /**
     * Inject native object to js.
     *
     * @param name    Object name.
     * @param jsObject Native object implementation.
     */
    public abstract void addJavascriptObject(String name, Object jsObject);

    /**
     * Remove native object.
     *
     * @param name
     */
    public abstract void removeJavascriptObject(String name);

    /**
     * register message handler.
     *
     * @param name            Message name.
     * @param jsBridgeHandler Message handler.
     */
    public abstract void registerHandler(String name, JsBridgeHandler jsBridgeHandler);

    /**
     * register message handler with data class.
     *
     * @param name        Message name.
     * @param handler     Message handler.
     * @param dataOfClass Data class which need pass from js.
     * @param <DATA>
     */
    public abstract <DATA> void registerHandler(String name, JsBridgeHandlerEx<DATA> handler, Class<DATA> dataOfClass);

    /**
     * unregister message handler from messageName.
     *
     * @param name
     */
    public abstract void unregisterHandler(String name);

    public abstract boolean hasHandlerName(String name);

    @Override
    public abstract void evaluateJavascript(String js);

    public abstract void registerToWebView(WebView webView);

    public abstract void unregisterFromWebView(WebView webView);

    protected abstract Context getContext();

    /**
     * Calls arriving through JavascriptInterfacePort run on a WebView background thread, so work
     * that touches the WebView has to be posted here.
     */
    protected abstract void runInMainThread(Runnable runnable);

    /**
     * Only methods annotated with JavascriptInterface are reachable from page script, which is why
     * both methods carry it.
     */
    public interface JavascriptInterfacePort {
        @JavascriptInterface
        void postMessage(String message);

        @JavascriptInterface
        String initScript(String protocolVersion);
    }

    /**
     * Mirrors WebViewClient callbacks so a bridge can intercept scheme URLs and page load events.
     */
    public interface WebViewPort {
        void registerToWebView(WebView webView);

        boolean shouldOverrideUrlLoading(WebView view, String url);

        void onPageStarted(WebView view, String url);

        void onPageFinished(WebView view, String url);

        void maybeDispatchCacheMessage(WebView view);
    }

}
