package com.xl.basic.coreutils.log;

import android.util.Log;

/**
 * Writes to logcat unless logging was switched off with {@link #setLogOff}.
 */
public final class XLLog {

    private static volatile boolean sLogOff = false;

    private XLLog() {
    }

    /** @param flag true turns logging off, false turns it back on */
    public static void setLogOff(boolean flag) {
        sLogOff = flag;
    }

    /** Whether logs go to logcat. */
    public static boolean shouldLogcat() {
        return !sLogOff;
    }

    public static void v(String tag, String msg) {
        if (shouldLogcat()) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (shouldLogcat()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (shouldLogcat()) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (shouldLogcat()) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (shouldLogcat()) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
