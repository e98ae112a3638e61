/*
 * Logs checkpoint messages under one tag, each prefixed with the milliseconds since the previous
 * checkpoint from the same context class. A static map holds the last timestamp for each class
 * name, and clear() resets every timer.
 */
package com.cyvarel.live.base.infra.log;

import android.content.Context;
import android.os.SystemClock;

import com.cyvarel.live.util.log.HyLog;

import java.util.HashMap;

public class HYTimeLog {

    public static final String TAG = "LiveRoomTime";

    /**
     * Maps a context's simple class name to the elapsedRealtime of its last log, so different
     * instances of the same class share one entry.
     */
    static HashMap<String, Long> lastMap = new HashMap<>();

    /**
     * Naming: HYTimeLog
     * Function: 由于调试时需要看到某个点到下个点的时间间隔，通过打印这条日志看出时间间隔，可以通过首条日志查看耗时
     */
    public static void i(Context context, String text) {
        String cName = context.getClass().getSimpleName();
        Long last = lastMap.get(cName);
        if (last == null) last = 0L;
        Long current = SystemClock.elapsedRealtime();
        long duration = current - last;
        // On the first call for a class the stored value is 0, which means there is no baseline
        // yet, so the line is logged without a duration.
        if (last > 0) {
            HyLog.i(TAG, "[" + cName + "]" + padding("+" + duration, 6, " ") + "ms " + text);
        } else {
            HyLog.i(TAG, "[" + cName + "]" + text);
        }
        lastMap.put(cName, current);
    }

    public static void clear() {
        lastMap.clear();
    }

    /**
     * Left-pads str with pad up to num characters, e.g. "+37" at width 6 becomes three spaces
     * followed by "+37"; a string already that long is returned unchanged.
     */
    static String padding(String str, int num, String pad) {
        if (str.length() >= num) return str;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < num - str.length(); i++) {
            sb.append(pad);
        }
        sb.append(str);
        return sb.toString();
    }
}
