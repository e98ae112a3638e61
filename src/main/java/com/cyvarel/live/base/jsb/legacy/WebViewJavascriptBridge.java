package com.cyvarel.live.base.jsb.legacy;

/**
 * Sends data from the native side to the page's default handler, optionally with a callback for
 * the page's response.
 */
public interface WebViewJavascriptBridge {

    void send(String data);

    void send(String data, CallBackFunction responseCallback);
}
