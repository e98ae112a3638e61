package com.cyvarel.live.base.jsb.core.universal;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Manager JS to native handler and native object for JsUniversalBridge.
 *
 * @see JsUniversalBridge
 * @see MessageHandlerObject
 */
public class MessageHandlers {
    private final Map<String, JsBridgeHandler> mMessageHandlers = new ConcurrentHashMap<>();
    private final Map<String, MessageHandlerObject> mNamespaceObjects = new ConcurrentHashMap<>();
    private JsBridgeHandler mDefaultHandler;

    public JsBridgeHandler getDefaultHandler() {
        return mDefaultHandler;
    }

    public void setDefaultHandler(JsBridgeHandler defaultHandler) {
        mDefaultHandler = defaultHandler;
    }

    public boolean hasHandlerName(String name) {
        // Goes through get, so names served by namespace objects count too; the default handler is
        // not consulted.
        return name != null && get(name) != null;
    }

    /**
     * Get JsBridgeHandler with methodName from registered handler and native object.
     *
     * @param methodName 对应js端的name
     * @return
     */
    public JsBridgeHandler get(String methodName) {
        if (methodName == null) return null;
        // Names registered directly take precedence over namespace objects.
        if (mMessageHandlers.containsKey(methodName)) {
            return mMessageHandlers.get(methodName);
        }

        // Example: "a.b.c" gives namespace "a.b" and name "c". "foo" gives namespace "" and name
        // "foo", so plain names reach the object under the empty namespace.
        String[] pair = parseNamespace(methodName);
        String namespace = pair[0];
        String name = pair[1];
        // A trailing dot, as in "a.", gives an empty name, and the lookup returns null.
        if (mNamespaceObjects.containsKey(namespace) && !TextUtils.isEmpty(name)) {
            MessageHandlerObject mObject = mNamespaceObjects.get(namespace);
            return mObject != null ? mObject.getHandler(name) : null;
        }
        return null;
    }

    /**
     * put handler with handlerName.
     *
     * @param handlerName     方法名
     * @param messageHandler 方法实例
     */
    public void put(String handlerName, JsBridgeHandler messageHandler) {
        // ConcurrentHashMap rejects null keys and values, so a null name or handler throws
        // NullPointerException.
        mMessageHandlers.put(handlerName, messageHandler);
    }

    /**
     * remove handler with handlerName.
     *
     * @param handlerName 方法名
     */
    public void remove(String handlerName) {
        mMessageHandlers.remove(handlerName);
    }

    /**
     * clear all handles and objects.
     */
    public void clear() {
        mMessageHandlers.clear();
        mNamespaceObjects.clear();
        mDefaultHandler = null;
    }

    /**
     * register javascript native object.
     *
     * @param namespace Namespace of this object.
     * @param object    Object implementation.
     * @see MessageHandlerObject
     */
    public void addJavascriptObject(String namespace, Object object) {
        if (object == null) {
            return;
        }
        // A null namespace is stored as "", since the map cannot hold a null key.
        String name = namespace == null ? "" : namespace;

        // Under the empty namespace, an existing MergedJavascriptObject gathers further objects
        // instead of being replaced. Adding the merged object to itself is skipped. Any other
        // namespace replaces its previous object.
        if (TextUtils.isEmpty(name) && mNamespaceObjects.get(name) instanceof MergedJavascriptObject) {
            MergedJavascriptObject mergedJsObj = (MergedJavascriptObject) mNamespaceObjects.get(name);
            if (mergedJsObj != object) {
                mergedJsObj.add(object);
            }
        } else {
            MessageHandlerObject mObject = object instanceof MessageHandlerObject ? (MessageHandlerObject) object : new ReflectedObjectWrap(object);
            mNamespaceObjects.put(name, mObject);
        }
    }

    /**
     * remove javascript native object.
     *
     * @param namespace
     */
    public void removeJavascriptObject(String namespace) {
        String name = namespace == null ? "" : namespace;
        mNamespaceObjects.remove(name);
    }

    /**
     * Parse namespace of javascript method name.
     * For example: "Namespace.name". will get Namespace and name.
     *
     * @param methodName
     * @return
     */
    static String[] parseNamespace(String methodName) {
        String name = methodName == null ? "" : methodName;
        String[] pair = new String[]{"", name};
        // lastIndexOf lets the namespace itself contain dots.
        int dotIndex = name.lastIndexOf('.');
        if (dotIndex != -1) {
            pair[0] = name.substring(0, dotIndex);
            if (dotIndex + 1 < name.length()) {
                pair[1] = name.substring(dotIndex + 1);
            } else {
                pair[1] = "";
            }
        }
        return pair;
    }
}
