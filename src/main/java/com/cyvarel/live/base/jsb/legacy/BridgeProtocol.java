/*
 * Builds and parses the strings of a URL-scheme bridge between native code and a page script. It
 * produces javascript: URLs that call the named bridge object, and it reads scheme URLs that the
 * page loads to hand data back. Every string is derived from the scheme and bridge name given to
 * the constructor.
 */
package com.cyvarel.live.base.jsb.legacy;

import android.os.SystemClock;

import com.cyvarel.live.base.jsb.core.util.JsBridgeUtil;

public class BridgeProtocol {
    static final String CALLBACK_ID_FORMAT = "JAVA_CB_%s";
    static final String EMPTY_STR = "";
    static final String SPLIT_MARK = "/";
    private final String scheme;
    private final String bridgeName;
    private final String jsBridgeLoadScriptPath;
    public final String JS_HANDLE_MESSAGE_FROM_JAVA;
    public final String JS_FETCH_QUEUE_FROM_JAVA;
    public final String U_SCHEME_RETURN_DATA;
    public final String U_SCHEME_FETCH_QUEUE;
    public final String U_SCHEME_SEND_QUEUE;

    public BridgeProtocol(String scheme, String bridgeName, String jsBridgeLoadScriptPath) {
        this.scheme = scheme;
        this.bridgeName = bridgeName;
        this.jsBridgeLoadScriptPath = jsBridgeLoadScriptPath;
        // The %s receives a message escaped by genJsScriptHandleMessageFromJava, so the message
        // sits inside single quotes.
        this.JS_HANDLE_MESSAGE_FROM_JAVA = "javascript:" + bridgeName + "._handleMessageFromNative('%s');";
        this.JS_FETCH_QUEUE_FROM_JAVA = "javascript:" + bridgeName + "._fetchQueue();";
        this.U_SCHEME_RETURN_DATA = scheme + "://return/";
        this.U_SCHEME_FETCH_QUEUE = U_SCHEME_RETURN_DATA + "_fetchQueue/";
        this.U_SCHEME_SEND_QUEUE = scheme + "://__QUEUE_MESSAGE__/";
    }

    public String getScheme() {
        return scheme;
    }

    public String getBridgeName() {
        return bridgeName;
    }

    public String getNativeBridgeName() {
        return bridgeName + "_android";
    }

    public String getJsBridgeLoadScriptPath() {
        return jsBridgeLoadScriptPath;
    }

    public String genCallbackId(long timestamp) {
        // Joins the caller's timestamp with the current thread's CPU time in milliseconds, giving
        // a value such as "JAVA_CB_5000_42".
        return String.format("JAVA_CB_%s", timestamp + "_" + SystemClock.currentThreadTimeMillis());
    }

    public String genJsScriptHandleMessageFromJava(String msg) {
        msg = JsBridgeUtil.escapeToQuoteLiteral(msg, true);
        return String.format(JS_HANDLE_MESSAGE_FROM_JAVA, msg);
    }

    public String parseFunctionName(String jsUrl) {
        // Strips the prefix and a trailing argument list, so with bridge name B,
        // "javascript:B.foo('x');" gives "foo".
        return jsUrl.replace("javascript:" + bridgeName + ".", "").replaceAll("\\(.*\\);", "");
    }

    public String getDataFromReturnUrl(String url) {
        if(url.startsWith(U_SCHEME_FETCH_QUEUE)) {
            // For a fetch-queue URL, all text after the prefix is the data.
            return url.replace(U_SCHEME_FETCH_QUEUE, "");
        }

        String temp = url.replace(U_SCHEME_RETURN_DATA, "");
        // Parts after the function name are joined with "/" again, so data that contains "/" is
        // kept whole. Text with no "/" after the function name returns null.
        String[] functionAndData = temp.split("/");
        if (functionAndData.length >= 2) {
            StringBuilder sb = new StringBuilder();
            // 有可能直接json字符串中直接带有/，需要拼起来。
            for (int i = 1; i < functionAndData.length; i++) {
                if (i > 1) {
                    sb.append(SPLIT_MARK);
                }
                sb.append(functionAndData[i]);
            }
            return sb.toString();
        }
        return null;
    }

    public String getFunctionFromReturnUrl(String url) {
        String temp = url.replace(U_SCHEME_RETURN_DATA, "");
        String[] functionAndData = temp.split("/");
        if (functionAndData.length >= 1) {
            return functionAndData[0];
        }

        return null;
    }
}
