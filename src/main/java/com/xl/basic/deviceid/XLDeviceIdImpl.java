package com.xl.basic.deviceid;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The device id reported to the statistics backend: the platform's ANDROID_ID, or, where the
 * platform gives none, a random id made once and kept in the app's preferences.
 */
public final class XLDeviceIdImpl {

    private static final String PREFS = "xl_device_id";
    private static final String KEY_ID = "hubble_device_id";

    private XLDeviceIdImpl() {
    }

    public static String getHubbleDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        synchronized (XLDeviceIdImpl.class) {
            String id = prefs.getString(KEY_ID, null);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_ID, id).apply();
            }
            return id;
        }
    }
}
