package com.xl.basic.coreutils.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Locale;

/**
 * Process, package and locale facts of the running app.
 */
public final class AndroidUtil {

    private AndroidUtil() {
    }

    /** The name of the current process, or null when it cannot be told. */
    public static String getCurrentProcessName(Context context) {
        return SysUtil.getCurrentProcessName(context);
    }

    /** The country of the device's default locale, e.g. "IN"; may be "". */
    public static String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    /** The app's versionName, or null when the package can't be read. */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionName : null;
    }

    /** The app's versionCode, or 0 when the package can't be read. */
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? (int) info.getLongVersionCode() : 0;
    }

    private static PackageInfo packageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
