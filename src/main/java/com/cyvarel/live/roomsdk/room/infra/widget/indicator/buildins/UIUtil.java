package com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins;

import android.content.Context;

/**
 * Unit conversion for the navigator's built-in views.
 */
public final class UIUtil {

    private UIUtil() {
    }

    /** dp to whole pixels, rounded. */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
