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

    /** The store of this name (private to the app). */
    public Preferences(Context context, String name) {
        this(context.getSharedPreferences(name, Context.MODE_PRIVATE));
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

    /** The stored string, or null when there is none. */
    public String getString(String key) {
        return mPreferences.getString(key, null);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }
}
