/*
 * Adapts one reflected method of a native object into a bridge handler. The parameter types given
 * at construction decide the call shape. With none, the method is called with no arguments;
 * otherwise the first parameter receives the JS data converted to String, JSONObject or JSONArray,
 * or passed as is for Object, and a second parameter receives the callback. The method's return
 * value is discarded, so any reply has to go through the callback.
 */
package com.cyvarel.live.base.jsb.core.universal;

import android.webkit.JavascriptInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wrap native object method to JsBridgeHandler.
 *
 * @see JsUniversalBridge#addJavascriptObject(String, Object)
 * @see JavascriptInterface
 */
class ReflectedMethod implements JsBridgeHandler {
    private final Object target;
    private final Method method;

    private final ArrayList<Class<?>> parameterTypes = new ArrayList<>();

    public ReflectedMethod(Object target, Method method, Class<?>... parameterTypes) {
        this.target = target;
        this.method = method;
        this.parameterTypes.addAll(Arrays.asList(parameterTypes));
    }

    /**
     * Finds public methods only, inherited ones included; a missing or blocked method yields null
     * instead of an exception.
     */
    static Method findMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        Method method;
        try {
            method = clazz.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException | SecurityException e) {
            method = null;
        }
        return method;
    }

    static boolean isJavascriptInterface(Method method) {
        return method != null && method.getAnnotation(JavascriptInterface.class) != null;
    }

    /**
     * Access errors and exceptions thrown by the target are swallowed and give null, so nothing
     * reaches the caller when the method fails.
     */
    private Object invokeMethod(Object... args) {
        Object obj;
        try {
            method.setAccessible(true);
            obj = method.invoke(target, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            obj = null;
        }
        return obj;
    }

    /**
     * Never returns null: null, or text that does not parse, becomes an empty object. For example,
     * the string {"a":1} yields a=1, while "abc" yields {}.
     */
    static JSONObject asJSONObject(Object object) {
        JSONObject jSONObject;
        if (object == null) {
            jSONObject = new JSONObject();
        } else if (object instanceof JSONObject) {
            jSONObject = (JSONObject) object;
        } else {
            try {
                jSONObject = new JSONObject(object.toString());
            } catch (JSONException e) {
                jSONObject = new JSONObject();
            }
        }
        return jSONObject;
    }

    static JSONArray asJSONArray(Object object) {
        JSONArray jSONArray;
        if (object == null) {
            jSONArray = new JSONArray();
        } else if (object instanceof JSONArray) {
            jSONArray = (JSONArray) object;
        } else {
            try {
                jSONArray = new JSONArray(object.toString());
            } catch (JSONException e) {
                jSONArray = new JSONArray();
            }
        }
        return jSONArray;
    }

    static String asString(Object object) {
        String str;
        if (object == null) {
            str = "";
        } else {
            // Maps, collections and arrays are turned into JSON wrappers first, so a list of 1 and
            // 2 becomes the text [1,2] rather than the Java toString form.
            if (object instanceof Map || object instanceof Collection || object.getClass().isArray()) {
                object = JSONObject.wrap(object);
            }
            str = String.valueOf(object);
        }
        return str;
    }

    @Override
    public void onHandler(Object object, JsCallbackFunction function) {
        Object obj = null;
        List<Object> args = new ArrayList<>();
        if (parameterTypes.size() > 0) {
            Class<?> clazz = parameterTypes.get(0);
            if (clazz == String.class) {
                obj = asString(object);
            } else if (clazz == Object.class) {
                obj = object;
            } else if (clazz == JSONObject.class) {
                obj = asJSONObject(object);
            } else if (clazz == JSONArray.class) {
                obj = asJSONArray(object);
            }
            // A first parameter of any other type still gets a slot, filled with null.
            args.add(obj);
        }

        // The callback goes in the second slot; parameters beyond two get no argument.
        if (parameterTypes.size() > 1) {
            args.add(function);
        }
        invokeMethod(args.toArray());
    }
}
