/*
 * Singleton, created lazily through a holder class, that builds log ids from wall-clock
 * milliseconds, an underscore and a process-wide counter.
 */
package com.cyvarel.live.base.analytics.stat;

import java.util.concurrent.atomic.AtomicLong;

/**
 * stat分析标识ID生成器
 * <p>
 * 同一ID 用于上报和去重，保证唯一性
 */
public final class StatLogIdProvider {
    private static final String SEPARATOR = "_";
    private static AtomicLong idGenerator = new AtomicLong();

    public static StatLogIdProvider getInstance() {
        return StatIdGeneratorLoader.INSTANCE;
    }

    private StatLogIdProvider() {

    }

    /**
     * Generator log id
     *
     * @return log id
     */
    public String generatorId() {
        // The counter starts at 0, so the first id ends in "_1"; after a process restart the
        // counter begins again, and only the millisecond prefix tells those ids apart.
        return System.currentTimeMillis() + SEPARATOR + idGenerator.incrementAndGet();
    }

    private static class StatIdGeneratorLoader {
        private static final StatLogIdProvider INSTANCE = new StatLogIdProvider();

        private StatIdGeneratorLoader() {

        }
    }
}
