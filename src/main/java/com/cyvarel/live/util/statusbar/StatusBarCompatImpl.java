/*
 * Static pass-through to StatusBarCompat for setting the status bar colour and light mode and for
 * reading the status bar rectangle. Each method forwards its arguments unchanged and returns the
 * result as is.
 */
package com.cyvarel.live.util.statusbar;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Window;

public class StatusBarCompatImpl {
    public static void setStatusBarColor(Activity activity, int statusColor) {
        StatusBarCompat.setStatusBarColor(activity, statusColor);
    }

    public static void setLightStatusBar(Window window, boolean isLightStatusBar) {
        StatusBarCompat.setLightStatusBar(window, isLightStatusBar);
    }

    public static Rect getStatusBarRect(Window window) {
        return StatusBarCompat.getStatusBarRect(window);
    }
}
