/*
 * Storage contract shared by the in-memory and MMKV stores, holding Parcelable values under string
 * keys.
 */
package com.cyvarel.live.base.analytics.storage;

import android.os.Parcelable;

interface Cache {

    Parcelable get(String key);

    void put(String key, Parcelable value);

    void remove(String... key);

    String[] allKeys();

    long size();

    boolean available();

    int maxCacheSize();

}
