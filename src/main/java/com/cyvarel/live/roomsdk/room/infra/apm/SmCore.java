/*
 * Counts main-thread message blocks between install and uninstall and reports them as analytics
 * events. A LooperMonitor calls the listener with an isBlock flag, which sorts each block into a
 * long or a short count. install resets the counts and hooks the monitor into the main Looper's
 * message logging. report10sBlock can be called at any point to send the running long count.
 * uninstall unhooks the monitor and sends both counts as per-minute rates.
 */
package com.cyvarel.live.roomsdk.room.infra.apm;

import android.content.Context;
import android.os.Looper;

import com.cyvarel.live.base.infra.analytics.LiveStatKt;

import java.util.HashMap;

public final class SmCore {

    private Context mContext;
    private LooperMonitor mMonitor;

    public SmCore(final Context context) {
        mContext = context;
        // The listener only updates the two public counters; the start and end callbacks do
        // nothing. The two numeric arguments go to LooperMonitor unchanged.
        mMonitor = new LooperMonitor(new LooperMonitor.BlockListener() {

            @Override
            public void onBlockEvent(long realStartTime, long realTimeEnd, boolean isBlock, long startTime, long endTime, long timeEnd, long time) {
                if (isBlock) {
                    longBlockCount++;
                } else {
                    shortBlockCount++;
                }
            }

            @Override
            public void onEventEnd(long msgCode) {

            }

            @Override
            public void onEventStart(long msgCode) {

            }
        }, 700, 300);
    }

    /**
     * Field initializers run before the constructor body even though they appear after it, so the
     * counters start at 0 before the listener exists.
     */
    public int longBlockCount = 0;
    public int shortBlockCount = 0;
    public long startTime = 0;

    public void install() {
        longBlockCount = 0;
        shortBlockCount = 0;
        startTime = System.currentTimeMillis();
        // The main Looper hands its message log lines to this printer, which is the only input the
        // monitor gets here. Any later setMessageLogging call on the main Looper replaces it.
        Looper.getMainLooper().setMessageLogging(mMonitor);
    }

    public void report10sBlock() {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the total since install rather than the count for the last ten seconds, because
        // nothing here resets longBlockCount.
        params.put("count", this.longBlockCount);
        LiveStatKt.liveEvent(mContext, "PerformanceEvent", "block_10s_count", params);
    }

    public void uninstall() {
        Looper.getMainLooper().setMessageLogging(null);

        long current = System.currentTimeMillis();
        long timeSpent = current - startTime;
        // Reports only if install has run and the session lasted more than 2 minutes and less than
        // 10 hours. The limit 10*60*60*1000 is 36,000,000, which fits in an int.
        if (startTime != 0 && timeSpent < 10 * 60 * 60 * 1000 && timeSpent > 2 * 60 * 1000) {
            HashMap<String, Object> params = new HashMap<>();
            // Gives blocks per minute: 30 long blocks over 300,000 ms is 30 / 300000 * 60000 =
            // 6.0, sent as "6.0".
            params.put("ratio", String.valueOf(((double) longBlockCount / (double) timeSpent) * 1000 * 60));
            LiveStatKt.liveEvent(mContext, "PerformanceEvent", "block_long_ratio", params);

            HashMap<String, Object> params1 = new HashMap<>();
            params1.put("ratio", String.valueOf(((double) shortBlockCount / (double) timeSpent) * 1000 * 60));
            LiveStatKt.liveEvent(mContext, "PerformanceEvent", "block_short_ratio", params1);
        }
    }
}
