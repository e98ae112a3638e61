package com.cyvarel.live.base.net.traffic;

import com.cyvarel.live.util.log.HyLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Counts the bytes received (rx) and sent (tx) per host: HTTP calls report through
 * {@link #over(HttpEvent)}, the push socket through rx/tx. flush writes the totals to the log and
 * starts counting again.
 */
public class TrafficManager {

    private static final String TAG = "Traffic";
    private static final TrafficManager INSTANCE = new TrafficManager();

    private final Map<String, AtomicLong> mRx = new ConcurrentHashMap<>();
    private final Map<String, AtomicLong> mTx = new ConcurrentHashMap<>();

    public static TrafficManager getInstance() {
        return INSTANCE;
    }

    public void rx(String host, long bytes) {
        add(mRx, host, bytes);
    }

    public void tx(String host, long bytes) {
        add(mTx, host, bytes);
    }

    /** A finished (or failed) HTTP call: its headers and bodies count for its scheme and host. */
    void over(HttpEvent event) {
        tx(event.key, event.requestHeaderSize + event.requestSize);
        rx(event.key, event.responseHeaderSize + event.responseSize);
        HyLog.d(TAG, event.toString());
    }

    public synchronized void flush() {
        for (Map.Entry<String, AtomicLong> e : mRx.entrySet()) {
            HyLog.d(TAG, "rx " + e.getKey() + " " + e.getValue().getAndSet(0));
        }
        for (Map.Entry<String, AtomicLong> e : mTx.entrySet()) {
            HyLog.d(TAG, "tx " + e.getKey() + " " + e.getValue().getAndSet(0));
        }
    }

    private static void add(Map<String, AtomicLong> map, String host, long bytes) {
        if (host == null || bytes <= 0) return;
        AtomicLong counter = map.get(host);
        if (counter == null) {
            map.putIfAbsent(host, new AtomicLong());
            counter = map.get(host);
        }
        counter.addAndGet(bytes);
    }
}
