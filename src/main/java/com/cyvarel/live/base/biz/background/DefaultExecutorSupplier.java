/*
 * getInstance lazily creates one instance using double-checked locking on the volatile sInstance.
 * The constructor builds both fixed pools, which callers reach only through the two getters. Each
 * pool has its own thread factory that names its threads with a running count. The factory's
 * wrapper also lowers each thread's priority from inside the thread.
 */
package com.cyvarel.live.base.biz.background;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's shared thread pools: one sized to the CPUs for background work, and a small one for
 * light, short tasks. Threads are daemons of background priority.
 */
public class DefaultExecutorSupplier {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * The volatile keyword makes the write in getInstance visible to other threads, so the
     * unsynchronized first check never sees a half-built instance.
     */
    private static volatile DefaultExecutorSupplier sInstance;

    private final ExecutorService mBackgroundTasks;
    private final ExecutorService mLightWeightBackgroundTasks;

    public static DefaultExecutorSupplier getInstance() {
        if (sInstance == null) {
            synchronized (DefaultExecutorSupplier.class) {
                if (sInstance == null) {
                    sInstance = new DefaultExecutorSupplier();
                }
            }
        }
        return sInstance;
    }

    private DefaultExecutorSupplier() {
        // This pool has at least two threads. For example, 8 CPUs give 8 threads, and 1 CPU gives
        // 2.
        mBackgroundTasks = Executors.newFixedThreadPool(Math.max(2, CPU_COUNT), factory("bg"));
        mLightWeightBackgroundTasks = Executors.newFixedThreadPool(2, factory("light"));
    }

    public ExecutorService forBackgroundTasks() {
        return mBackgroundTasks;
    }

    public ExecutorService forLightWeightBackgroundTasks() {
        return mLightWeightBackgroundTasks;
    }

    private static ThreadFactory factory(String name) {
        // Each factory has its own counter, so thread names run pool-bg-1, pool-bg-2 and
        // pool-light-1 independently.
        AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread thread = new Thread(() -> {
                // setThreadPriority acts on the calling thread, so it is called inside the new
                // thread, just before the task runs.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                r.run();
            }, "pool-" + name + "-" + count.incrementAndGet());
            // Daemon threads do not keep the process's VM from exiting.
            thread.setDaemon(true);
            return thread;
        };
    }
}
