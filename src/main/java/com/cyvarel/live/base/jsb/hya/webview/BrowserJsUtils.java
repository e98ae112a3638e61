/*
 * Static helpers that interpret string values from a page's window settings: an orientation string
 * becomes an ActivityInfo constant, yes/1/true and no/0/false words become on or off checks, and a
 * map of parameters is appended to a Uri. No state is kept between calls.
 */
package com.cyvarel.live.base.jsb.hya.webview;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class BrowserJsUtils {
    /**
     * on, off 定义
     */
    private static final HashSet<String> ON_VALUES = new HashSet<>(Arrays.asList("yes", "1", "true"));
    private static final HashSet<String> OFF_VALUES = new HashSet<>(Arrays.asList("no", "0", "false"));

    /**
     * @param strOrientation JS开关中screen_orientation对应的参数
     * @return
     * 屏幕方向对应的设置值
     *  -1 没设置, 1 竖屏, 0 横屏
     */
    public static int parseScreenOrientation(String strOrientation) {
        if (TextUtils.isEmpty(strOrientation)) {
            return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }

        // Starts as unspecified (-1). A digit string is taken as the constant itself, so "1" gives
        // portrait and "0" landscape. Words are matched ignoring case, so "Landscape" gives 0, and
        // any other text stays -1.
        Integer intOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        HashMap<String, Integer> parts = new HashMap<>();
        parts.put("portrait", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        parts.put("landscape", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (TextUtils.isDigitsOnly(strOrientation)) {
            try {
                // A digit string too long for an int, such as "99999999999", fails here and leaves
                // the value unspecified.
                intOrientation = Integer.parseInt(strOrientation);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (parts.containsKey(strOrientation.toLowerCase())) {
            intOrientation = parts.get(strOrientation.toLowerCase());
        }

        if (intOrientation != null) {
            return intOrientation;
        } else {
            return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }
    }

    /**
     * Null, empty or unknown text is neither on nor off, so callers must decide what such a value
     * means.
     */
    public static boolean isValueSwitchOn(String featurePart) {
        return !TextUtils.isEmpty(featurePart) && ON_VALUES.contains(featurePart.toLowerCase());
    }

    public static boolean isValueSwitchOff(String featurePart) {
        return !TextUtils.isEmpty(featurePart) && OFF_VALUES.contains(featurePart.toLowerCase());
    }

    /**
     * Append query parameters to uri
     *
     * @param uri The uri  to parse parameters from
     * @param params Extra parameters to append
     * @return Uri with appended query parameters
     */
    public static Uri appendQueryParameters(Uri uri, Map<String, Object> params) {
        Uri result = uri;
        if (params != null && !params.isEmpty()) {
            Uri.Builder builder = uri.buildUpon();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                // A null value is written as an empty parameter ("key="), so the key is not
                // dropped.
                builder.appendQueryParameter(entry.getKey(), value == null ? "" : value.toString());
            }

            result = builder.build();
        }

        return result;
    }
}
