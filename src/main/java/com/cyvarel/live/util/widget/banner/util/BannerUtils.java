package com.cyvarel.live.util.widget.banner.util;

import android.content.res.Resources;

/**
 * Unit conversion for the banner and its callers.
 */
public final class BannerUtils {

    private BannerUtils() {
    }

    /** dp to pixels, by the system's display density. */
    public static float dp2px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
