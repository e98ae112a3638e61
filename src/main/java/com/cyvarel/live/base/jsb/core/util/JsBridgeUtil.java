package com.cyvarel.live.base.jsb.core.util;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Helpers of the JS bridges: bridge scripts from assets, escaping text into JS string literals,
 * and converting message data between text and JSON.
 */
public class JsBridgeUtil {

    /** Null, empty, or the JS words "undefined" / "null". */
    public static boolean isEmptyOrUndefined(String text) {
        return text == null || text.isEmpty() || "undefined".equals(text) || "null".equals(text);
    }

    /** The asset file's text, or null when it cannot be read. */
    public static String readJsFromAssets(Context context, String fileName) {
        if (context == null || fileName == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return null;
        }
    }

    /** Runs the asset script in the web view (nothing when it cannot be read). */
    public static void loadJsFromAssets(WebView webView, String fileName) {
        if (webView == null) {
            return;
        }
        String script = readJsFromAssets(webView.getContext(), fileName);
        if (!isEmptyOrUndefined(script)) {
            webView.evaluateJavascript(script, null);
        }
    }

    /**
     * Escapes text for a JS string literal: backslashes, line breaks, and the quote that delimits
     * the literal (single quotes when singleQuoted, else double quotes).
     */
    public static String escapeToQuoteLiteral(String text, boolean singleQuoted) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                case '\'':
                    sb.append(singleQuoted ? "\\'" : "'");
                    break;
                case '"':
                    sb.append(singleQuoted ? "\"" : "\\\"");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Text holding JSON as a JSONObject or JSONArray; anything else is returned as it is. */
    public static Object dataToJSON(Object data) {
        if (data instanceof String) {
            try {
                Object value = new JSONTokener((String) data).nextValue();
                if (value instanceof JSONObject || value instanceof JSONArray) {
                    return value;
                }
            } catch (JSONException e) {
                return data;
            }
        }
        return data;
    }

    /** The data as text (JSON for JSON values); "" for null. */
    public static String dataToString(Object data) {
        return data == null ? "" : data.toString();
    }
}
