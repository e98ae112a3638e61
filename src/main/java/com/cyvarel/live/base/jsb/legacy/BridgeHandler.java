/*
 * Handles string data from the page and replies through CallBackFunction.
 */
package com.cyvarel.live.base.jsb.legacy;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
