package com.xl.basic.coreutils.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's shared background pool and main-thread poster. Work given to the UI thread is always
 * posted, so it runs after the caller returns, even when the caller is on the UI thread.
 */
public final class XLThreadPool {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /** Cached-style pool: idle threads end after a minute, so it costs nothing when unused. */
    private static final ExecutorService sExecutor = new ThreadPoolExecutor(
            0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>(),
            new ThreadFactory() {
                private final AtomicInteger mCount = new AtomicInteger();

                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "XLThreadPool-" + mCount.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                }
            });

    private XLThreadPool() {
    }

    /** Runs the task on a pool thread. */
    public static void execute(Runnable runnable) {
        if (runnable != null) {
            sExecutor.execute(runnable);
        }
    }

    /** Posts the task to the main thread. */
    public static void executeOnUiThread(Runnable runnable) {
        if (runnable != null) {
            sMainHandler.post(runnable);
        }
    }

    /** Posts the task to the main thread after the delay, in milliseconds. */
    public static void executeOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        if (runnable != null) {
            sMainHandler.postDelayed(runnable, delayMillis);
        }
    }

    /** The handler of the main thread that the UI tasks are posted to. */
    public static Handler getMainHandler() {
        return sMainHandler;
    }
}
