package com.cyvarel.live.base.jsb.core.universal;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A plain native object exposed to JavaScript: each call looks up the object's public
 * {@code @JavascriptInterface} method of that name, taking no argument, or a data argument
 * (String, Object, JSONObject or JSONArray), optionally followed by the callback.
 *
 * @see ReflectedMethod
 */
class ReflectedObjectWrap implements MessageHandlerObject {
    private static final Class<?>[] DATA_TYPES = {String.class, Object.class, JSONObject.class, JSONArray.class};

    private final Object target;
    /** Looked-up handlers by method name; a name without a method maps to null. */
    private final Map<String, JsBridgeHandler> handlers = new HashMap<>();

    ReflectedObjectWrap(Object target) {
        this.target = target;
    }

    @Override
    public synchronized JsBridgeHandler getHandler(String methodName) {
        if (handlers.containsKey(methodName)) {
            return handlers.get(methodName);
        }
        JsBridgeHandler handler = find(methodName);
        handlers.put(methodName, handler);
        return handler;
    }

    private JsBridgeHandler find(String methodName) {
        Class<?> clazz = target.getClass();
        for (Class<?> dataType : DATA_TYPES) {
            Method method = ReflectedMethod.findMethod(clazz, methodName, dataType, JsCallbackFunction.class);
            if (ReflectedMethod.isJavascriptInterface(method)) {
                return new ReflectedMethod(target, method, dataType, JsCallbackFunction.class);
            }
        }
        for (Class<?> dataType : DATA_TYPES) {
            Method method = ReflectedMethod.findMethod(clazz, methodName, dataType);
            if (ReflectedMethod.isJavascriptInterface(method)) {
                return new ReflectedMethod(target, method, dataType);
            }
        }
        Method method = ReflectedMethod.findMethod(clazz, methodName);
        if (ReflectedMethod.isJavascriptInterface(method)) {
            return new ReflectedMethod(target, method);
        }
        return null;
    }
}
