/*
 * Routes every analytic cache call to one backing store, picked again on each call: the
 * MMKV-backed store while it reports itself available, otherwise the in-memory map.
 */
package com.cyvarel.live.base.analytics.storage;

import android.os.Parcelable;

public final class AnalyticCache {

    /**
     * Once set to false it stays false, so every later call goes straight to memory and never
     * touches MMKV again.
     */
    public static boolean useMMKV = true;
    public static final String ANALYTIC_CACHE_NAME = "hiya_analytic.dat";

    private static Cache getCache() {
        if (!useMMKV) {
            return MemoryImpl.getInstance();
        }
        try {
            boolean ret = MmkvImpl.getInstance().available();
            if (ret) {
                return MmkvImpl.getInstance();
            } else {
                useMMKV = false;
                return MemoryImpl.getInstance();
            }
        } catch (Throwable t) {
            useMMKV = false;
            return MemoryImpl.getInstance();
        }
    }

    public static Parcelable get(String key) {
        return getCache().get(key);
    }

    public static void put(String key, Parcelable value) {
        getCache().put(key, value);
    }

    public static void remove(String... key) {
        getCache().remove(key);
    }

    public static String[] allKeys() {
        return getCache().allKeys();
    }

    public static long size() {
        return getCache().size();
    }

    public static long maxCacheSize() {
        return getCache().maxCacheSize();
    }

}
