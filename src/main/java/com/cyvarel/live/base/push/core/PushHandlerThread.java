/*
 * Lazily creates one shared HandlerThread at background priority and exposes post, postDelayed and
 * remove on a handler bound to its looper. Tasks posted to it run one after another on that single
 * thread.
 */
package com.cyvarel.live.base.push.core;

import android.os.HandlerThread;
import android.os.Process;

import com.cyvarel.live.util.android.WeakHandler;

/**
 * 后台线程
 */

public final class PushHandlerThread {

    private static final String THREAD_NAME;

    static {
        THREAD_NAME = "PHT";
    }

    /**
     * Must be volatile for the double-checked locking below, so other threads never see a
     * half-built instance.
     */
    private static volatile BackgroundHandler INSTANCE;

    public static BackgroundHandler getInstance() {
        if (INSTANCE == null) {
            synchronized (BackgroundHandler.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BackgroundHandler(THREAD_NAME, Process.THREAD_PRIORITY_BACKGROUND);
                }
            }
        }
        return INSTANCE;
    }

    public static class BackgroundHandler extends HandlerThread {

        final WeakHandler handler;

        private BackgroundHandler(String name) {
            this(name, Process.THREAD_PRIORITY_DEFAULT);
        }

        private BackgroundHandler(String name, int priority) {
            super(name, priority);
            // The thread must be started before getLooper, which returns null for a thread not yet
            // alive and otherwise waits until the looper exists.
            start();
            handler = new WeakHandler(getLooper());
        }

        public void post(Runnable task) {
            handler.post(task);
        }

        public void postDelayed(Runnable task, long delay) {
            handler.postDelayed(task, delay);
        }

        public void remove(Runnable task) {
            handler.removeCallbacks(task);
        }
    }

}
