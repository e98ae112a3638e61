package com.xl.basic.coreutils.android;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A small key-value store over SharedPreferences; the basic one is shared by the base libraries.
 */
public final class Preferences {

    private static final String BASIC_PREFERENCES = "xl_basic_preferences";

    private final SharedPreferences mPreferences;

    private Preferences(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public static Preferences getBasicPreferences(Context context) {
        return new Preferences(context.getSharedPreferences(BASIC_PREFERENCES, Context.MODE_PRIVATE));
    }

    public long getLong(String key, long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }
}
