/*
 * Stand-in for Walle's WalleChannelReader (no registry serves Walle): reads the channel block of the
 * running app's own APK through ChannelReader.
 */
package com.meituan.android.walle;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.util.Map;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return get(context, ChannelReader.CHANNEL_KEY);
    }

    public static String get(Context context, String key) {
        Map<String, String> map = getChannelInfoMap(context);
        return map == null ? null : map.get(key);
    }

    public static Map<String, String> getChannelInfoMap(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        if (info == null || info.sourceDir == null) {
            return null;
        }
        return ChannelReader.getMap(new File(info.sourceDir));
    }
}
