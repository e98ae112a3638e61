/*
 * Lets a typed JsBridgeHandlerEx be registered where an untyped JsBridgeHandler is expected. Each
 * call picks a converter from the requested data class, converts the raw JS data and forwards the
 * result with the unchanged callback. Only JSONObject, JSONArray, String and Object have
 * converters; for any other class the typed handler receives null. A conversion that throws is
 * printed and also passed on as null, so the typed handler is still called.
 */
package com.cyvarel.live.base.jsb.core.universal;

import com.cyvarel.live.base.jsb.core.util.JsBridgeUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Message handler adapter for JsBridgeHandlerEx.
 *
 * @param <DATA>
 * @see JsBridgeHandlerEx
 */
public class JsBridgeHandlerAdapter<DATA> implements JsBridgeHandler {

    JsBridgeHandlerEx<DATA> handler;
    Class<DATA> dataClass;

    public JsBridgeHandlerAdapter(JsBridgeHandlerEx<DATA> handler, Class<DATA> dataClass) {
        this.handler = handler;
        this.dataClass = dataClass;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onHandler(Object data, JsCallbackFunction function) {
        DATA obj = null;
        DataConvert<DATA> dataConvert = getDataConvert();
        try {
            obj = dataConvert != null ? (DATA) dataConvert.convert(data, dataClass) : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.onHandler(obj, function);
    }

    /**
     * Chooses by identity of the class object, so a subclass of a supported type gets no
     * converter. Object shares the string converter, which returns any non-null data as is because
     * every object is an instance of Object.
     */
    DataConvert<DATA> getDataConvert() {
        if (dataClass == JSONObject.class) {
            @SuppressWarnings("unchecked")
            DataConvert<DATA> convert = (DataConvert<DATA>) new JSONDataConvert<JSONObject>();
            return convert;
        } else if (dataClass == JSONArray.class) {
            @SuppressWarnings("unchecked")
            DataConvert<DATA> convert = (DataConvert<DATA>) new JSONDataConvert<JSONArray>();
            return convert;
        } else if (dataClass == String.class) {
            @SuppressWarnings("unchecked")
            DataConvert<DATA> convert = (DataConvert<DATA>) new StringDataConvert<String>();
            return convert;
        } else if (dataClass == Object.class) {
            @SuppressWarnings("unchecked")
            DataConvert<DATA> convert = (DataConvert<DATA>) new StringDataConvert<Object>();
            return convert;
        }

        return null;
    }

    abstract static class DataConvert<T> {
        abstract Object convert(Object data, Class<T> tClass);
    }

    static class JSONDataConvert<T> extends DataConvert<T> {

        @Override
        Object convert(Object data, Class<T> tClass) {
            // Empty default of the target type, so for null input the handler gets an empty
            // JSONObject or JSONArray rather than null.
            Object obj = tClass == JSONObject.class ? new JSONObject() : tClass == JSONArray.class ? new JSONArray() : null;
            if (data == null) {
                return obj;
            }
            if (tClass.isInstance(data)) {
                return data;
            }

            if (data != null) {
                obj = JsBridgeUtil.dataToJSON(data);
                if (tClass.isInstance(obj)) {
                    return obj;
                }
            }

            // Reached when JsBridgeUtil.dataToJSON yields a value of another type; a fresh empty
            // value of the target type is returned instead.
            obj = tClass == JSONObject.class ? new JSONObject() : tClass == JSONArray.class ? new JSONArray() : null;

            return obj;
        }
    }

    static class StringDataConvert<T> extends DataConvert<T> {

        @Override
        Object convert(Object data, Class<T> tClass) {
            // Null becomes an empty string. Data already of the target class passes through, and
            // anything else goes through JsBridgeUtil.dataToString.
            if (data == null) {
                return "";
            }
            if (tClass.isInstance(data)) {
                return data;
            }
            return JsBridgeUtil.dataToString(data);
        }
    }
}
