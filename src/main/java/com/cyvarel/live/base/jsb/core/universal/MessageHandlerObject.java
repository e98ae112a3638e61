package com.cyvarel.live.base.jsb.core.universal;

/**
 * JSBridge native object.
 *
 * @see JsUniversalBridge#addJavascriptObject(String, Object)
 */
public interface MessageHandlerObject {
    /**
     * Get JSBridge message handler.
     *
     * @param methodName Javascript function name.
     * @return Handler.
     * @see JsBridgeHandler
     */
    JsBridgeHandler getHandler(String methodName);
}
