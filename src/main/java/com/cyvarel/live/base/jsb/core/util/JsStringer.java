package com.cyvarel.live.base.jsb.core.util;

import org.json.JSONObject;

import java.util.List;

/**
 * Builds JavaScript source text, e.g. a call of a page callback with JSON arguments.
 */
public class JsStringer {

    private final StringBuilder mBuilder = new StringBuilder();

    public JsStringer append(String text) {
        mBuilder.append(text);
        return this;
    }

    /**
     * Appends function(arg, ...) with each argument as a JS value (strings quoted and escaped,
     * JSON as it is); asStatement ends it with ";".
     */
    public static void appendFunctionCall(JsStringer stringer, String function, List<Object> arguments, boolean asStatement) {
        stringer.append(function).append("(");
        if (arguments != null) {
            for (int i = 0; i < arguments.size(); i++) {
                if (i > 0) {
                    stringer.append(",");
                }
                stringer.append(toJsValue(arguments.get(i)));
            }
        }
        stringer.append(")");
        if (asStatement) {
            stringer.append(";");
        }
    }

    private static String toJsValue(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        if (value instanceof Number || value instanceof Boolean) {
            return JSONObject.wrap(value).toString();
        }
        // JSONObject / JSONArray (and anything else) by its JSON text.
        Object wrapped = JSONObject.wrap(value);
        return wrapped != null ? wrapped.toString() : JSONObject.quote(value.toString());
    }

    @Override
    public String toString() {
        return mBuilder.toString();
    }
}
