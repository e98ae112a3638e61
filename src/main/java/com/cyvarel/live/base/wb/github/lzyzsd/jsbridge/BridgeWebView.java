/*
 * A WebView that hands every JavaScript-bridge operation to one WfJsBridge, which each constructor
 * builds from this view and the H5 scheme given by H5VariantsManager. Sending messages,
 * registering or calling handlers and loading a URL with a callback all delegate to that bridge,
 * while plain loadUrl, reload, onPause and onResume go straight to WebView. BridgeWebViewClient
 * reaches the bridge through getJsBridge to pass on page events and URL overrides.
 */
package com.cyvarel.live.base.wb.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.cyvarel.live.base.infra.workers.variant.H5VariantsManager;
import com.cyvarel.live.base.jsb.WfJsBridge;
import com.cyvarel.live.base.jsb.legacy.BridgeHandler;
import com.cyvarel.live.base.jsb.legacy.CallBackFunction;
import com.cyvarel.live.base.jsb.legacy.WebViewJavascriptBridge;

public class BridgeWebView extends WebView implements WebViewJavascriptBridge {
   private final String TAG = "BridgeWebView";
   /**
    * Set in every constructor, so it is never null once the view exists.
    */
   private final WfJsBridge mHiyaJsBridge;

   public BridgeWebView(Context context) {
      super(context);
      mHiyaJsBridge = new WfJsBridge(this, H5VariantsManager.INSTANCE.getH5Scheme());
   }

   public BridgeWebView(Context context, AttributeSet attrs) {
      super(context, attrs);
      mHiyaJsBridge = new WfJsBridge(this, H5VariantsManager.INSTANCE.getH5Scheme());
   }

   public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      mHiyaJsBridge = new WfJsBridge(this, H5VariantsManager.INSTANCE.getH5Scheme());
   }

   public BridgeWebView(Context context, AttributeSet attrs, int defStyle, int defStyleAndRes) {
      super(context, attrs, defStyle, defStyleAndRes);
      mHiyaJsBridge = new WfJsBridge(this, H5VariantsManager.INSTANCE.getH5Scheme());
   }

   private void init() {
   }

   /**
    * BridgeWebViewClient calls this on each page start, before the bridge port hears of the page;
    * subclasses can override it.
    */
   public void onBridgePageStarted(String url) {
   }

   @Override
   public void destroy() {
      // The bridge is torn down first, while the WebView it wraps has not yet been destroyed.
      mHiyaJsBridge.destroy();
      super.destroy();
   }

   public void loadUrl(String url) {
      super.loadUrl(url);
   }

   public void reload() {
      super.reload();
   }

   public void onPause() {
      super.onPause();
   }

   public void onResume() {
      super.onResume();
   }

   public void setDefaultHandler(BridgeHandler handler) {
      mHiyaJsBridge.setDefaultHandler(handler);
   }

   /**
    * The new client is bound to this view so it can reach getJsBridge.
    */
   protected BridgeWebViewClient generateBridgeWebViewClient() {
      return new BridgeWebViewClient(this);
   }

   public void send(String data) {
      mHiyaJsBridge.send(data);
   }

   public void send(String data, CallBackFunction responseCallback) {
      mHiyaJsBridge.send(data, responseCallback);
   }

   /**
    * Unlike the one-argument loadUrl, this overload goes through the bridge, which is given the
    * callback.
    */
   public void loadUrl(String url, CallBackFunction returnCallback) {
      mHiyaJsBridge.loadUrl(url, returnCallback);
   }

   public void registerHandler(String handlerName, BridgeHandler handler) {
      mHiyaJsBridge.registerHandler(handlerName, handler);
   }

   public void callHandler(String handlerName, String data, CallBackFunction callBack) {
      mHiyaJsBridge.callHandler(handlerName, data, callBack);
   }

   public WfJsBridge getJsBridge() {
      return mHiyaJsBridge;
   }


}
