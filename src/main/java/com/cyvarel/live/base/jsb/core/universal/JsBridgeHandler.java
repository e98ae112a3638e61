package com.cyvarel.live.base.jsb.core.universal;

/**
 * Message handler.
 */
public interface JsBridgeHandler {
    /**
     * Invoked on handle message.
     *
     * @param data     Data from js call.
     * @param function JS callback function.
     */
    void onHandler(Object data, JsCallbackFunction function);
}
