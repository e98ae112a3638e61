/*
 * Combines several handler objects into one, so a method name resolves to the handler of the first
 * object in list order that provides it. Plain objects are wrapped in ReflectedObjectWrap. Lookups
 * are memoised in a 20-entry LRU cache that also remembers misses through a sentinel handler.
 * Every add only raises a flag, and the next lookup empties the whole cache before reading it, so
 * objects added later are seen.
 */
package com.cyvarel.live.base.jsb.core.universal;

import androidx.collection.LruCache;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Merge multi javascript object into one.
 */
public class MergedJavascriptObject implements MessageHandlerObject {
    private final List<MessageHandlerObject> mObjects = new CopyOnWriteArrayList<>();

    /**
     * Volatile so a flag raised by an add on one thread is seen by the next getHandler on another.
     */
    private volatile boolean invalidCache = false;
    private final LruCache<String, JsBridgeHandler> cached = new LruCache<>(20);

    /**
     * Add Javascript object.
     *
     * @param object
     * @see #addAll(Object...)
     */
    public boolean add(Object object) {
        if (object == null) {
            return false;
        }
        boolean added = mObjects.add(wrapObject(object));
        invalidCache = true;
        return added;
    }

    public void add(int index, Object object) {
        if (object == null) {
            return;
        }
        // The insert position decides priority: index 0 makes this object win over all earlier
        // ones for shared method names. The list throws for an index outside 0..size.
        mObjects.add(index, wrapObject(object));
        invalidCache = true;
    }

    public void addAll(Object... objects) {
        if (objects == null) {
            return;
        }
        invalidCache = true;
        for (Object object : objects) {
            add(object);
        }
    }

    public void addAll(Collection<Object> objects) {
        if (objects == null || objects.isEmpty()) {
            return;
        }
        invalidCache = true;
        for (Object object : objects) {
            add(object);
        }
    }

    public static MergedJavascriptObject merge(Object... objects) {
        MergedJavascriptObject mergedJavascriptObject = new MergedJavascriptObject();
        mergedJavascriptObject.addAll(objects);
        return mergedJavascriptObject;
    }

    public static MergedJavascriptObject merge(Collection<Object> objects) {
        MergedJavascriptObject mergedJavascriptObject = new MergedJavascriptObject();
        mergedJavascriptObject.addAll(objects);
        return mergedJavascriptObject;
    }

    protected MessageHandlerObject wrapObject(Object object) {
        return object instanceof MessageHandlerObject ? (MessageHandlerObject) object : new ReflectedObjectWrap(object);
    }

    @Override
    public JsBridgeHandler getHandler(String methodName) {
        if (mObjects.isEmpty() || methodName == null) {
            return null;
        }

        if (invalidCache) {
            cached.evictAll();
            invalidCache = false;
        }

        // Example: a first lookup of "foo" that finds nothing stores the sentinel, so a repeat
        // lookup returns null without scanning the objects until the next add.
        JsBridgeHandler handler = cached.get(methodName);

        if (handler instanceof EmptyHandler) {
            return null;
        } else if (handler != null) {
            return handler;
        }

        for (MessageHandlerObject mObject : mObjects) {
            handler = mObject.getHandler(methodName);
            if (handler != null) {
                cached.put(methodName, handler);
                break;
            }
        }
        if (handler == null) {
            cached.put(methodName, EmptyHandler.sEmpty);
        }

        return handler;
    }

    /**
     * Sentinel for a cached miss; getHandler returns null in its place, so callers never receive
     * it.
     */
    static class EmptyHandler implements JsBridgeHandler {
        static final EmptyHandler sEmpty = new EmptyHandler();

        @Override
        public void onHandler(Object object, JsCallbackFunction function) {

        }
    }
}
