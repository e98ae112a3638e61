package com.solvevio.media.recoder.util;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Waiting helpers for the codec threads.
 */
public final class ThreadUtil {

    private ThreadUtil() {
    }

    /**
     * Waits up to the timeout for the latch, going on waiting through interrupts; the thread's
     * interrupt flag is set again afterwards if one came.
     *
     * @return whether the latch reached zero in time
     */
    public static boolean awaitUninterruptibly(CountDownLatch latch, long timeoutMs) {
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMs);
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return latch.await(deadline - System.nanoTime(), TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
