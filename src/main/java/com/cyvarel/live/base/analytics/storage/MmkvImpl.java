/*
 * Persists analytic entries in an MMKV file under the app's "analytic" data directory, behind a
 * lazily created singleton. The constructor initialises MMKV, loading its native library through
 * ReLinker, opens a single-process store and writes a marker entry under the key "MMKV". That
 * marker is hidden from allKeys() and protected from remove(), but size() still counts it.
 */
package com.cyvarel.live.base.analytics.storage;

import android.content.Context;
import android.os.Parcelable;

import com.getkeepsafe.relinker.ReLinker;
import com.cyvarel.live.base.analytics.AnalyticManager;
import com.cyvarel.live.base.analytics.StatHolder;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;
import com.cyvarel.live.util.storage.PathManagerV2;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

final class MmkvImpl implements Cache {

    private static final String TAG = "MMKV";

    private static final String DEFAULT_KEY = "MMKV";

    private static final int ASHMEM_MMKV_SIZE = 1024 * 1024;


    private final MMKV mmkv;

    public static MmkvImpl getInstance() {
        return MmkvImpl.MmkvLoader.INSTANCE;
    }

    /**
     * An exception thrown here escapes the holder's class initialiser and is caught by the
     * Throwable handler in AnalyticCache.getCache().
     */
    private MmkvImpl() {
        Context context = BaseApplication.getAppContext();
        MMKV.initialize(context, PathManagerV2.getInstance().getDataDir("analytic").getAbsolutePath(), libName -> ReLinker.loadLibrary(context, libName));
        mmkv = MMKV.mmkvWithID(AnalyticCache.ANALYTIC_CACHE_NAME, MMKV.SINGLE_PROCESS_MODE);
        if (!mmkv.containsKey(DEFAULT_KEY)) {
            mmkv.encode(DEFAULT_KEY, DEFAULT_KEY);
        }
    }

    @Override
    public boolean available() {
        return mmkv != null;
    }

    @Override
    public Parcelable get(String key) {
        return mmkv.decodeParcelable(key, StatHolder.class);
    }

    @Override
    public void put(String key, Parcelable value) {
        // A null key or value is dropped and only logged, and only when stat logging is on.
        if (key == null || value == null) {
            if (AnalyticManager.enableStatLog()) {
                HyLog.d(TAG, "key:" + key + "  value:" + value);
            }
        } else {
            mmkv.encode(key, value);
        }
    }

    @Override
    public void remove(String... key) {
        if (key == null || key.length == 0) {
            if (AnalyticManager.enableStatLog()) {
                HyLog.d(TAG, "remove keys:null");
            }
        } else {
            for (String k : key) {
                // Blank keys and the marker key, compared case-insensitively, are skipped.
                if (!k.trim().isEmpty() && !DEFAULT_KEY.equalsIgnoreCase(k)) {
                    mmkv.remove(k);
                }
            }
        }
    }

    @Override
    public String[] allKeys() {
        String[] all = mmkv.allKeys();
        if (all == null || all.length == 0) {
            return new String[0];
        }
        ArrayList<String> remain = new ArrayList<>();
        for (String s : all) {
            if (!DEFAULT_KEY.equalsIgnoreCase(s)) {
                remain.add(s);
            }
        }
        return remain.toArray(new String[0]);
    }

    @Override
    public long size() {
        // Includes the marker entry, so a store with no events reports 1. StatSync then stops on
        // the empty key list instead.
        return mmkv.count();
    }

    @Override
    public int maxCacheSize() {
        // Returns 1,048,576 (1024 × 1024). StatSync compares size() with half of it.
        return ASHMEM_MMKV_SIZE;
    }

    private static class MmkvLoader {
        public static final MmkvImpl INSTANCE = new MmkvImpl();
    }

}
