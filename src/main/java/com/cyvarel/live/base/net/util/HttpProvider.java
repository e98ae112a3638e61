package com.cyvarel.live.base.net.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * Gives the User-Agent that the HTTP client (RequestInterceptor) and the media cache send:
 * "package/versionName (Linux; Android release; model)", built once the application is known.
 */
public final class HttpProvider {
    private static final HttpProvider INSTANCE = new HttpProvider();

    private volatile String mUserAgent;

    private HttpProvider() {
    }

    public static HttpProvider getInstance() {
        return INSTANCE;
    }

    public String getUserAgent() {
        String ua = mUserAgent;
        if (ua != null) {
            return ua;
        }
        Context context = ApplicationNetWorkRef.getAppContext();
        String app = "android";
        String version = "";
        if (context != null) {
            app = context.getPackageName();
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(app, 0);
                if (info.versionName != null) {
                    version = info.versionName;
                }
            } catch (Exception ignored) {
                // no version: the agent carries the package alone
            }
        }
        ua = app + "/" + version + " (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        if (context != null) {
            mUserAgent = ua;
        }
        return ua;
    }
}
