/*
 * Stand-in for APM Insight's VLog file logger (no registry serves the SDK): lines go to the
 * Android log; it keeps no log files, so getLogFiles finds none.
 */
package com.apm.insight.log;

import android.util.Log;

import java.util.Collections;
import java.util.List;

public final class VLog {
    private VLog() {
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void flush() {
    }

    public static List<String> getLogFiles(long startTime, long endTime) {
        return Collections.emptyList();
    }
}
