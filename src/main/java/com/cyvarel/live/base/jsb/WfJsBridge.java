/*
 * Binds the bridge protocol to a WebView. The first time the bridge is registered to a WebView, it
 * fills its own registry from the context's meta-data and runs every collected register against
 * itself. Its registry has the shared default registry as parent, so registers added there run
 * before this bridge's own.
 */
package com.cyvarel.live.base.jsb;

import android.webkit.WebView;

import com.cyvarel.live.base.jsb.core.universal.JsBridgeRegistry;
import com.cyvarel.live.base.jsb.core.util.JsBridgeUtil;
import com.cyvarel.live.base.jsb.legacy.JsBridgeCore;

/**
 * WebView JSBridge for Hiya.
 */
public class WfJsBridge extends JsBridgeCore {

    /**
     * JS文件名
     */
    public static final String toLoadJs = "HiyaJSBridge.min.js";

    /**
     * Registry scoped to the bridge name, so meta-data values tagged with that name are accepted
     * as well as the bare marker.
     */
    private final JsBridgeRegistry mRegistry = new JsBridgeRegistry(JsBridgeRegistry.get(), WfJsBridgeProtocol.BRIDGE_NAME);
    private boolean mRegistryLoaded = false;

    public WfJsBridge(WebView webView, String schemeHead) {
        super(WfJsBridgeProtocol.get(schemeHead), webView);
    }

    /**
     * 加载Js 到webView
     *
     * @param webView
     */
    public static void loadJsBridgeScript(WebView webView) {
        if (webView == null) {
            return;
        }
        JsBridgeUtil.loadJsFromAssets(webView, toLoadJs);
    }

    public JsBridgeRegistry getRegistry() {
        return mRegistry;
    }

    @Override
    public void registerToWebView(WebView webView) {
        super.registerToWebView(webView);
        checkAndLoadRegistry();
    }

    protected void checkAndLoadRegistry() {
        if (mRegistryLoaded) {
            return;
        }
        mRegistryLoaded = true;
        if (getContext() != null) {
            mRegistry.loadRegistersFromContext(getContext());
        }
        mRegistry.registerTo(this);
    }
}
