package com.cyvarel.live.roomsdk.room.infra.mediabrowse.dragzoom;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;

/**
 * Small helpers for the zoom layouts: a color with its alpha replaced, and the screen size in
 * pixels.
 */
final class DragzoomUtil {

    private DragzoomUtil() {
    }

    /** color's RGB with alpha (0-255) as its alpha channel. */
    static int getColorWithAlpha(int alpha, int color) {
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
