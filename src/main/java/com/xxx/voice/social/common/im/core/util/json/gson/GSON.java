/*
 * Wraps one shared Gson instance behind static helpers for parsing JSON into objects, arrays and
 * maps, and for serializing objects back to JSON text or org.json values. The GsonHolder nested
 * class creates the shared Gson lazily on first use and lets seGson swap it. Every parse and
 * serialize call goes through getGson(), so a replacement affects every later call.
 */
package com.xxx.voice.social.common.im.core.util.json.gson;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GSON {
    public static <T> T parseObject(String str, Class<T> type) {
        // Gson returns null for a null or empty input string, and throws JsonSyntaxException for
        // malformed JSON.
        return getGson().fromJson(str, type);
    }

    public static <T> T parseObject(String str, Type type) {
        return getGson().fromJson(str, type);
    }

    public static <T> T[] parseArray(String json, Class<T> type) {
        // TypeToken.getArray builds the T[] type, so Gson creates a typed array rather than a
        // list.
        return getGson().fromJson(json, GSON.getArrayType(type));
    }

    public static <K, V> Map<K, V> parseMap(String json, Class<K> keyType, Class<V> valueType) {
        return getGson().fromJson(json, GSON.getMapType(keyType, valueType));
    }

    public static <T> T[] parseArray(String json, Type type) {
        return getGson().fromJson(json, GSON.getArrayType(type));
    }

    public static Type getSetType(Type expected) {
        return TypeToken.getParameterized(Set.class, expected).getType();
    }

    public static Type getListType(Type expected) {
        return TypeToken.getParameterized(List.class, expected).getType();
    }

    public static Type getMapType(Type key, Type expected) {
        return TypeToken.getParameterized(Map.class, key, expected).getType();
    }

    public static Type getArrayType(Type expected) {
        return TypeToken.getArray(expected).getType();
    }

    public static String toJson(Object obj) {
        // org.json values already hold JSON, so their own toString is used and they are not passed
        // through Gson's serialization.
        if (obj instanceof JSONArray || obj instanceof JSONObject) {
            return obj.toString();
        }
        return getGson().toJson(obj);
    }

    public static String stringify(Object obj) {
        return toJson(obj);
    }

    public static JSONObject toJsonObject(Object obj) {
        String json = toJson(obj);
        // Returns null on empty text or when the text is not a JSON object. For example, Gson
        // writes a null input as "null" and a list as "[...]", and parsing either throws, so null
        // is returned.
        if (TextUtils.isEmpty(json)) return null;
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static JSONArray toJsonArray(Object obj) {
        String json = toJson(obj);
        if (TextUtils.isEmpty(json)) return null;
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Map<String, Object> toMap(JSONObject obj) {
        if(obj == null){
            // A null input gives an immutable empty map. Otherwise a new mutable HashMap of the
            // raw opt values is returned, with nested JSONObject and JSONArray values left
            // unconverted.
            return Collections.emptyMap();
        }
        Map<String, Object> result = new HashMap<>();
        for (Iterator<String> it = obj.keys(); it.hasNext(); ) {
            String k = it.next();
            result.put(k, obj.opt(k));
        }
        return result;
    }

    public static Gson getGson() {
        return GsonHolder.getGson();
    }

    static class GsonHolder {
        /**
         * This shared instance is null until first use or after seGson(null).
         */
        static Gson sGson;

        public static Gson getGson() {
            // The instance is created lazily. After seGson(null), the next call builds a fresh
            // default.
            if (sGson == null) sGson = newInstance();
            return sGson;
        }

        public static void seGson(Gson gson) {
            sGson = gson;
        }

        public static Gson newInstance() {
            // setVersion(1.0) makes Gson skip fields whose @Since version is higher than 1.0.
            return GsonEx.INSTANCE.newBuilder().setVersion(1.0).create();
        }
    }

    /**
     * This replaces the Gson used by every later parse and serialize call in this class.
     */
    public static void seGson(Gson gson) {
        GsonHolder.seGson(gson);
    }

    /**
     * The builder starts from the shared Gson's settings. Changes to it affect only the Gson it
     * creates, not the shared instance.
     */
    public static GsonBuilder newBuilder() {
        return GsonHolder.getGson().newBuilder();
    }
}
