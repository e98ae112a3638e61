package com.cyvarel.live.base.infra.util.device.uudid;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the device ids UUDidHelper makes (the UUDid and the DID) in the app's private preferences,
 * so a device keeps the same ids across launches until the store is cleaned.
 */
final class UUDidStore {
    private static final String PREF_NAME = "uudid_store";
    private static final String KEY_UUDID = "uudid";
    private static final String KEY_DID = "did";

    private UUDidStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    static String loadUUDid(Context context) {
        return prefs(context).getString(KEY_UUDID, null);
    }

    static void saveUUdid(Context context, String uudid) {
        prefs(context).edit().putString(KEY_UUDID, uudid).apply();
    }

    static String loadDid(Context context) {
        return prefs(context).getString(KEY_DID, null);
    }

    static void saveDid(Context context, String did) {
        prefs(context).edit().putString(KEY_DID, did).apply();
    }

    /** Drops both ids. */
    static void cleanStore(Context context) {
        prefs(context).edit().clear().apply();
    }
}
