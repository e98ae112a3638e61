package com.cyvarel.live.util.statusbar;

import android.content.Context;
import android.content.res.Resources;

/**
 * Height of the system status bar in px (the platform's status_bar_height dimension; 0 when the
 * platform has none or there is no context).
 */
public class StatusBarHeightUtil {

    private static int sHeight = -1;

    public static int getStatusBarHeight(Context context) {
        if (sHeight >= 0) {
            return sHeight;
        }
        if (context == null) {
            return 0;
        }
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        sHeight = id > 0 ? res.getDimensionPixelSize(id) : 0;
        return sHeight;
    }
}
