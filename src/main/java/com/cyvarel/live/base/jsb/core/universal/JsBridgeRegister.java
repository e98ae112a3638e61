package com.cyvarel.live.base.jsb.core.universal;

/**
 * Callback when JsBridge register handler or javascript object.
 */
public interface JsBridgeRegister {
    /**
     * Callback when register.
     *
     * @param registry JsUniversalBridge which will invoke registerHandler and addJavascriptObject.
     */
    void onRegister(JsUniversalBridge registry);
}
