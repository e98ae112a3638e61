/*
 * Builds an OkHttp Dispatcher with its own thread pool, whose threads are named "OkHttp-" plus the
 * given label so each caller's calls can be told apart.
 */
package com.cyvarel.live.base.net.okhttp;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.internal.Util;

public class DispatcherFactory {

    public DispatcherFactory() {
    }

    public static Dispatcher factory(String callback) {

        // With no core threads, no upper bound and a SynchronousQueue, each call goes straight to
        // an idle or new thread, and idle threads end after 60 seconds.
        ThreadPoolExecutor executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), Util.threadFactory("OkHttp-" + callback, false));

        return new Dispatcher(executorService);
    }

}
