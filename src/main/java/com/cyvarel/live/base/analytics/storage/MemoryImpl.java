/*
 * Keeps analytic entries in a process-wide ConcurrentHashMap behind a lazily created singleton,
 * used when MMKV is not. Entries live only as long as the process.
 */
package com.cyvarel.live.base.analytics.storage;

import android.os.Parcelable;

import java.util.concurrent.ConcurrentHashMap;

final class MemoryImpl implements Cache{

    private ConcurrentHashMap<String, Parcelable> cache;


    public static MemoryImpl getInstance() {
        return MemoryLoader.INSTANCE;
    }

    private MemoryImpl(){
        cache = new ConcurrentHashMap<>();
        cache.clear();
    }

    @Override
    public Parcelable get(String key) {
        return cache.get(key);
    }

    @Override
    public void put(String key, Parcelable value) {
        // ConcurrentHashMap rejects null keys and values, so a null here throws
        // NullPointerException.
        cache.put(key,value);
    }

    @Override
    public void remove(String... key) {
        for (String k : key){
            cache.remove(k);
        }
    }

    @Override
    public String[] allKeys() {
        return cache.keySet().toArray(new String[0]);
    }

    @Override
    public long size() {
        return cache.size();
    }

    @Override
    public boolean available() {
        return true;
    }

    @Override
    public int maxCacheSize() {
        return 256;
    }

    /**
     * The JVM creates INSTANCE once, on the first getInstance() call, with thread-safe class
     * initialisation and no explicit locking.
     */
    private static class MemoryLoader {
        public static final MemoryImpl INSTANCE = new MemoryImpl();
    }
}
