package com.cyvarel.live.base.jsb.core.universal;

/**
 * Message handler with data class.
 *
 * @param <DATA>
 */
public interface JsBridgeHandlerEx<DATA> {
    /**
     * Invoked on handle message.
     *
     * @param data     Data from js call.
     * @param function JS callback function.
     */
    void onHandler(DATA data, JsCallbackFunction function);
}
