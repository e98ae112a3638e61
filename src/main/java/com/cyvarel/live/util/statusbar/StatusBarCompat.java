package com.cyvarel.live.util.statusbar;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Status bar colour and icon colour of a window. A light status bar gets dark icons and text.
 */
public class StatusBarCompat {

    public static void setStatusBarColor(Activity activity, int statusColor) {
        if (activity == null || activity.getWindow() == null) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
    }

    public static void setLightStatusBar(Window window, boolean isLightStatusBar) {
        if (window == null) return;
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(isLightStatusBar);
    }

    /** Dark (black) status bar text and icons. */
    public static void setStatusTextBlack(Activity activity) {
        if (activity != null) setLightStatusBar(activity.getWindow(), true);
    }

    /** Light (white) status bar text and icons. */
    public static void setStatusTextWhite(Activity activity) {
        if (activity != null) setLightStatusBar(activity.getWindow(), false);
    }

    /** Lays the window out under a transparent status bar. */
    public static void setMITranslucentStatus(Window window) {
        if (window == null) return;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    /** The status bar's area on screen: the top of the window's frame above its visible part. */
    public static Rect getStatusBarRect(Window window) {
        Rect rect = new Rect();
        if (window == null) return rect;
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        return new Rect(0, 0, window.getDecorView().getWidth(),
                rect.top > 0 ? rect.top : StatusBarHeightUtil.getStatusBarHeight(window.getContext()));
    }
}
