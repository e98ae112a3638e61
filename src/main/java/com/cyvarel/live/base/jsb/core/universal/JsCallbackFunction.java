package com.cyvarel.live.base.jsb.core.universal;

/**
 * JS callback function invoker.
 */
public interface JsCallbackFunction {
    /**
     * Invoke callback.
     *
     * @param data Response data.
     */
    void onCallback(Object data);
}
